/*
 * Error handler of the snapshot-to-volume share flow: it fails the caller's ReturnValueCompletion
 * with the flow's ErrorCode and does not read the data Map. handle sets the thread context, then
 * passes a closure holding {this, errCode, data} to AsyncBackupAspect's around advice, which leads
 * to handle_aroundBody0.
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

class AliyunKvmBackend$64$9 extends FlowErrorHandler {
    final AliyunKvmBackend$64 shareFlow;
    private final ReturnValueCompletion completion;

    /**
     * As with the done handler, the completion serves both as the AsyncBackup x0 and as the target
     * of the failure.
     */
    AliyunKvmBackend$64$9(AliyunKvmBackend$64 shareFlow, AsyncBackup x0, AsyncBackup[] x1, ReturnValueCompletion returnValueCompletion) {
        super(x0, x1);
        this.shareFlow = shareFlow;
        this.completion = returnValueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunKvmBackend$64$9$AjcClosure1(new Object[]{this, errCode, data}));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$64$9 self, ErrorCode errCode, Map data) {
        self.completion.fail(errCode);
    }
}
