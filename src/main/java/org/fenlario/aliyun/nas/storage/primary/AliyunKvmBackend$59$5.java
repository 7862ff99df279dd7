/*
 * Error handler of the resize flow that reports failure to the caller. handle sets thread context
 * and wraps the body in AsyncBackupAspect around advice through AjcClosure1. The body,
 * handle_aroundBody0, passes the error code unchanged to the completion and ignores the data map.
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

class AliyunKvmBackend$59$5 extends FlowErrorHandler {
    final AliyunKvmBackend$59 parent;
    private final ReturnValueCompletion completion;

    AliyunKvmBackend$59$5(AliyunKvmBackend$59 parentFlow, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion valueCompletion) {
        super(backup, backups);
        this.parent = parentFlow;
        this.completion = valueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = errCode;
        // The index order must match AjcClosure1, which reads the error code from state[1] and the
        // map from state[2].
        args[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunKvmBackend$59$5$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$59$5 self, ErrorCode errCode, Map data) {
        // No reply object is sent on failure; only the error code reaches the caller.
        self.completion.fail(errCode);
    }
}
