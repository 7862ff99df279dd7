/*
 * Reports the outcome of an asynchronous unmount back to a workflow step: success moves the flow
 * trigger on with next(), and failure passes the ErrorCode to the trigger's fail(). Each public
 * callback first runs SetThreadContextAspect's before advice and then hands a closure to
 * AsyncBackupAspect's around advice. The static _aroundBody2 and _aroundBody6 methods route the
 * call through CompletionSingleCallAspect's around advice, while _aroundBody0 and _aroundBody4 do
 * the actual forwarding to the trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$64$7$1 extends Completion {
    final AliyunKvmBackend$64$7 flow;
    private final FlowTrigger trigger;

    /**
     * The caller passes the same FlowTrigger twice, once as the AsyncBackup x0 for the Completion
     * base and once as the trigger to notify, with an empty AsyncBackup array as x1.
     */
    AliyunKvmBackend$64$7$1(AliyunKvmBackend$64$7 flow, AsyncBackup x0, AsyncBackup[] x1, FlowTrigger flowTrigger) {
        super(x0, x1);
        this.flow = flow;
        this.trigger = flowTrigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override // org.fenlario.header.core.Completion
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmBackend$64$7$1$AjcClosure3(new Object[]{this}));
    }

    @Override // org.fenlario.header.core.Completion
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmBackend$64$7$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunKvmBackend$64$7$1 self) {
        self.trigger.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$64$7$1 self) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self, new AliyunKvmBackend$64$7$1$AjcClosure1(new Object[]{self}));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$64$7$1 self, ErrorCode errorCode) {
        // The error code is passed on unchanged, so the flow's error handling sees the unmount's
        // own error.
        self.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$64$7$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self, new AliyunKvmBackend$64$7$1$AjcClosure5(new Object[]{self, errorCode}));
    }
}
