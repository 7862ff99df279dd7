/*
 * Completion for the image-cache unmount started from a flow's rollback, resuming the rollback on
 * either outcome. Success calls trigger.rollback; failure logs the error details as a warning and
 * then also calls rollback. Both callbacks pass through the SetThreadContextAspect before-advice
 * and the AsyncBackupAspect around-advice via Closure3 or Closure7. They then pass the
 * CompletionSingleCallAspect around-advice via Closure1 or Closure5 before reaching the bodies.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.errorcode.ErrorCode;

class UnmountImageCacheCompletion extends Completion {
    final Flow flow;
    /**
     * Rollback handle resumed from both outcomes; it is a FlowRollback rather than a FlowTrigger
     * because this completion serves a rollback path.
     */
    private final FlowRollback trigger;

    /**
     * AliyunKvmBackend$63$2 passes its own FlowRollback as both asyncBackup and trigger, with an
     * empty chain array.
     */
    UnmountImageCacheCompletion(Flow flow, AsyncBackup asyncBackup, AsyncBackup[] chain,
            FlowRollback trigger) {
        super(asyncBackup, chain);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new UnmountImageCacheCompletionClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new UnmountImageCacheCompletionClosure7(args));
    }

    static final void success_aroundBody0(UnmountImageCacheCompletion self) {
        self.trigger.rollback();
    }

    static final void success_aroundBody2(UnmountImageCacheCompletion self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new UnmountImageCacheCompletionClosure1(args));
    }

    static final void fail_aroundBody4(UnmountImageCacheCompletion self, ErrorCode errorCode) {
        // Only the details are logged; the error is not passed on, so the rollback continues past
        // a failed unmount.
        AliyunKvmBackend.logger.warn(errorCode.getDetails());
        self.trigger.rollback();
    }

    static final void fail_aroundBody6(UnmountImageCacheCompletion self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new UnmountImageCacheCompletionClosure5(args));
    }

}
