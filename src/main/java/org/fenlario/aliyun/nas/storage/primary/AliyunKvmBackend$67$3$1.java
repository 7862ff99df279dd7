/*
 * Completion for the asynchronous unmount started by $67$3: success advances that step's flow
 * trigger and failure fails it with the received error code. Each call goes through three layers.
 * First comes SetThreadContextAspect's before advice. Then AsyncBackupAspect's around advice runs
 * with AjcClosure3 or AjcClosure7. Last, CompletionSingleCallAspect's around advice runs with
 * AjcClosure1 or AjcClosure5. Only the innermost aroundBody0 or aroundBody4 touches the trigger.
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

class AliyunKvmBackend$67$3$1 extends Completion {
    final AliyunKvmBackend$67$3 flow;

    /**
     * This is the same object $67$3 passes as $completion, so the trigger also serves as this
     * completion's backup.
     */
    private final FlowTrigger trigger;

    AliyunKvmBackend$67$3$1(AliyunKvmBackend$67$3 this0, AsyncBackup $completion, AsyncBackup[] chain, FlowTrigger trigger) {
        super($completion, chain);
        this.flow = this0;
        this.trigger = trigger;
        // HasThreadContextAspect's after advice runs on the fully built object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // woven: the body runs through AsyncBackupAspect and then CompletionSingleCallAspect
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // success carries no value, so args holds only this, which AjcClosure3 reads from args[0].
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunKvmBackend$67$3$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // errorCode goes in index 1, where AjcClosure7 and later AjcClosure5 read it back as
        // state[1].
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunKvmBackend$67$3$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$67$3$1 self) {
        // No result is passed on; the step only moves the flow forward.
        self.trigger.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$67$3$1 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new AliyunKvmBackend$67$3$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$67$3$1 self, ErrorCode errorCode) {
        // An unmount error ends this step with fail instead of next.
        self.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$67$3$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new AliyunKvmBackend$67$3$1$AjcClosure5(args));
    }
}
