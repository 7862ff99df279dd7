/*
 * Done handler of the snapshot-to-volume share flow: when the flow finishes, it completes the
 * caller's ReturnValueCompletion with the reply that the flow built. handle sets the thread
 * context, then passes a closure holding {this, data} to AsyncBackupAspect's around advice, and
 * that closure leads to handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunKvmBackend$64$8 extends FlowDoneHandler {
    final AliyunKvmBackend$64 shareFlow;
    private final ReturnValueCompletion completion;

    /**
     * In setup the same completion is passed both as the AsyncBackup x0 and as the completion to
     * answer, with an empty AsyncBackup array as x1.
     */
    AliyunKvmBackend$64$8(AliyunKvmBackend$64 shareFlow, AsyncBackup x0, AsyncBackup[] x1, ReturnValueCompletion returnValueCompletion) {
        super(x0, x1);
        this.shareFlow = shareFlow;
        this.completion = returnValueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunKvmBackend$64$8$AjcClosure1(new Object[]{this, data}));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$64$8 self, Map data) {
        self.completion.success(self.shareFlow.reply);
    }
}
