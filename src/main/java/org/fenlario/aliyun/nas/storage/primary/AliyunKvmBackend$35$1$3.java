/*
 * Error handler for the create-empty-volume flow: the failure goes to the caller's completion and
 * then the sync task chain moves on. The chain therefore advances after a failed creation, just as
 * the done handler advances it after a success. handle runs the thread context before-advice, then
 * gives the async backup aspect a closure carrying the error code and data map, which calls
 * handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$35$1$3 extends FlowErrorHandler {
    final AliyunKvmBackend$35$1 parent;
    private final ReturnValueCompletion completion;
    private final SyncTaskChain taskChain;

    AliyunKvmBackend$35$1$3(AliyunKvmBackend$35$1 parent, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, ReturnValueCompletion returnValueCompletion, SyncTaskChain syncTaskChain) {
        super(asyncBackup, asyncBackupArr);
        this.parent = parent;
        this.completion = returnValueCompletion;
        this.taskChain = syncTaskChain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        // the aspect runs handle_aroundBody0 through the closure
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunKvmBackend$35$1$3$AjcClosure1(new Object[]{this, errCode, data}));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$35$1$3 ajc$this, ErrorCode errCode, Map data) {
        ajc$this.completion.fail(errCode);
        // Same order as the done handler: the caller is told first, then next is called.
        ajc$this.taskChain.next();
    }
}
