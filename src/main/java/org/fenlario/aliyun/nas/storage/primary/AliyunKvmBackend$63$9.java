/*
 * Error handler of the template-creation flow that passes the failing error code to the caller's
 * completion. Like the done handler, handle first applies the thread-context before-advice, then
 * runs its body inside the async-backup around advice through AjcClosure1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$63$9 extends FlowErrorHandler {
    final AliyunKvmBackend$63 parent;
    private final ReturnValueCompletion completion;

    AliyunKvmBackend$63$9(AliyunKvmBackend$63 parent, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion) {
        super(backup, backups);
        this.parent = parent;
        this.completion = completion;
        // Applies the thread-context after-advice once parent and completion are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[]{this, errCode, data};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunKvmBackend$63$9$AjcClosure1(args));
    }

    /**
     * Only the error code reaches the completion, and the data map is not consulted.
     */
    static final void handle_aroundBody0(AliyunKvmBackend$63$9 handler, ErrorCode errCode, Map data) {
        handler.completion.fail(errCode);
    }
}
