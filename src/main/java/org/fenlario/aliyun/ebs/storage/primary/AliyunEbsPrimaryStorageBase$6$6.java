/*
 * Ends the create-template share flow on failure: any flow error is forwarded unchanged to the
 * completion's fail. handle sets the thread context, then packs itself, the error code and the
 * data map into a closure in that slot order, which the closure relies on. It gives the closure to
 * the async-backup around advice, which reaches handle_aroundBody0 through it.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunEbsPrimaryStorageBase$6$6 extends FlowErrorHandler {
    final AliyunEbsPrimaryStorageBase$6 parent;
    private final ReturnValueCompletion completion;

    public void handle(final ErrorCode errCode, final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        // the handler body runs inside the async-backup around advice
        AroundClosure closure = new AliyunEbsPrimaryStorageBase$6$6$AjcClosure1(new Object[]{this, errCode, data});
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, closure);
    }

    /**
     * Only the error code reaches the caller; the data map and the parent are not used.
     */
    static final void handle_aroundBody0(final AliyunEbsPrimaryStorageBase$6$6 handler, final ErrorCode errCode, final Map data) {
        handler.completion.fail(errCode);
    }

    /**
     * The thread-context after-advice runs last, once parent and completion are assigned.
     */
    AliyunEbsPrimaryStorageBase$6$6(AliyunEbsPrimaryStorageBase$6 parent, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion returnValueCompletion) {
        super(backup, backups);
        this.parent = parent;
        this.completion = returnValueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
