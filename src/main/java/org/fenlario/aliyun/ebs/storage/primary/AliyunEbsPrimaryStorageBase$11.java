/*
 * Flow error handler on the storage base that passes the failing error code to the caller's
 * completion. handle applies the thread-context before advice. It then runs handle_aroundBody0
 * under the AsyncBackup around advice, through a closure carrying the handler, the error and the
 * data.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunEbsPrimaryStorageBase$11 extends FlowErrorHandler {
    final AliyunEbsPrimaryStorageBase storage;
    private final ReturnValueCompletion completion;
    /**
     * Starts false. The reply callback built on this handler sets it to true when it gets a
     * successful reply.
     */
    boolean s = false;

    AliyunEbsPrimaryStorageBase$11(AliyunEbsPrimaryStorageBase base, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, ReturnValueCompletion returnValueCompletion) {
        super(asyncBackup, asyncBackups);
        this.storage = base;
        this.completion = returnValueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @java.lang.Override
    public void handle(final ErrorCode errCode, final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slots 1 and 2 must hold the error and the map in this order, matching the closure's
        // casts.
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = errCode;
        args[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunEbsPrimaryStorageBase$11$AjcClosure1(args));
    }

    // body run by the AsyncBackup around advice
    static final void handle_aroundBody0(AliyunEbsPrimaryStorageBase$11 handler, ErrorCode errCode, Map data) {
        // The error reaches the caller unchanged; the data map is not read.
        handler.completion.fail(errCode);
    }
}
