/*
 * Error handler of the root volume instantiation flow: when a step fails, it passes the error code
 * unchanged to the caller's completion. handle first applies the SetThreadContextAspect before
 * advice. It then gives the AsyncBackup around advice a closure holding the handler, the error and
 * the data, and the advice runs handle_aroundBody0.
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

class AliyunEbsPrimaryStorageBase$1$9 extends FlowErrorHandler {
    final AliyunEbsPrimaryStorageBase$1 flow;
    private final ReturnValueCompletion completion;

    AliyunEbsPrimaryStorageBase$1$9(AliyunEbsPrimaryStorageBase$1 shareFlow, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, ReturnValueCompletion completion1) {
        super(asyncBackup, asyncBackups);
        this.flow = shareFlow;
        this.completion = completion1;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @java.lang.Override
    public void handle(final ErrorCode errCode, final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The slot order matters, because the closure casts index 1 to the error code and index 2
        // to the map.
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = errCode;
        args[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunEbsPrimaryStorageBase$1$9$AjcClosure1(args));
    }

    // body run by the AsyncBackup around advice
    static final void handle_aroundBody0(AliyunEbsPrimaryStorageBase$1$9 handler, ErrorCode errCode, Map data) {
        // Only the error code reaches the caller; the data map is ignored.
        handler.completion.fail(errCode);
    }
}
