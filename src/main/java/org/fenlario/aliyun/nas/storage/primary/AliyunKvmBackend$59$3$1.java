/*
 * Completion for the unmount of a temporary mount after a volume resize, turning the unmount
 * outcome into a move of the flow trigger. Each callback first sets thread context, then runs
 * inside AsyncBackupAspect around advice. The failure path then continues through AjcClosure7 into
 * fail_aroundBody6, which enters CompletionSingleCallAspect. The bodies are small:
 * success_aroundBody0 calls trigger.next and fail_aroundBody4 calls trigger.fail. The trigger is
 * the only state this completion keeps beyond its parent step.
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

class AliyunKvmBackend$59$3$1 extends Completion {
    final AliyunKvmBackend$59$3 outer;
    /**
     * Flow trigger of the step that started the unmount; both outcomes end here, so the flow
     * cannot move on until one of them is called.
     */
    private final FlowTrigger trigger;

    AliyunKvmBackend$59$3$1(AliyunKvmBackend$59$3 outerFlow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger flowTrigger) {
        super(backup, backups);
        this.outer = outerFlow;
        this.trigger = flowTrigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        // Index 0 is the completion itself, which the closure's run casts back to this class.
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new ResizeVolumeRollbackCompletionSuccessSingleCallClosure(args));
    }

    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // The error code must sit at index 1, because AjcClosure7 reads it back as state[1].
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunKvmBackend$59$3$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$59$3$1 self) {
        // Unmount succeeded, so the flow moves on to whatever comes after this step.
        self.trigger.next();
    }

    // guards the completion so that it is only called once
    static final void success_aroundBody2(AliyunKvmBackend$59$3$1 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new ResizeVolumeRollbackCompletionSuccessBodyClosure(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$59$3$1 self, ErrorCode errorCode) {
        // The unmount error is passed to the trigger unchanged.
        self.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$59$3$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        // The array mirrors the one built in fail, completion at 0 and error code at 1, so the
        // next closure can read it the same way.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new ResizeVolumeRollbackCompletionFailBodyClosure(args));
    }
}
