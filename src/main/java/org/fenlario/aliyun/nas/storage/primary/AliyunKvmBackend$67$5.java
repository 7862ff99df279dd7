/*
 * Error handler of the revert flow chain: it fails the caller's ReturnValueCompletion with the
 * error code it receives. As in the done handler, handle runs SetThreadContextAspect's before
 * advice and then AsyncBackupAspect's around advice, whose closure reaches handle_aroundBody0.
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

class AliyunKvmBackend$67$5 extends FlowErrorHandler {
    final AliyunKvmBackend$67 shareFlow;

    private final ReturnValueCompletion completion;

    AliyunKvmBackend$67$5(AliyunKvmBackend$67 this0, AsyncBackup $completion, AsyncBackup[] chain, ReturnValueCompletion completion) {
        super($completion, chain);
        this.shareFlow = this0;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // woven: the body runs through AsyncBackupAspect
    @Override
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 is this, slot 1 the error code and slot 2 the data map, read in that order by
        // AjcClosure1.
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = errCode;
        args[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunKvmBackend$67$5$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$67$5 self, ErrorCode errCode, Map data) {
        // The error is passed on unchanged and the data map is ignored; the shared reply is not
        // returned on failure.
        self.completion.fail(errCode);
    }
}
