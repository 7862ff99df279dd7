/*
 * Completion that DeleteTemporaryMountVolumeFlow hands to syncUnmount, turning the unmount outcome
 * into the flow trigger's next or fail. Each public callback first runs the SetThreadContextAspect
 * before-advice. It then passes through the AsyncBackupAspect around-advice and, by way of a
 * closure, the CompletionSingleCallAspect around-advice before reaching the body that touches the
 * trigger. Success goes success, Closure3, success_aroundBody2, Closure1, success_aroundBody0;
 * failure goes fail, Closure7, fail_aroundBody6, Closure5, fail_aroundBody4.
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

class DeleteTemporaryMountVolumeCompletion extends Completion {
    final DeleteTemporaryMountVolumeFlow flow;
    private final FlowTrigger trigger;

    /**
     * DeleteTemporaryMountVolumeFlow passes the same FlowTrigger as both asyncBackup and trigger,
     * with an empty chain array.
     */
    DeleteTemporaryMountVolumeCompletion(DeleteTemporaryMountVolumeFlow flow, AsyncBackup asyncBackup,
            AsyncBackup[] chain, FlowTrigger trigger) {
        super(asyncBackup, chain);
        this.flow = flow;
        this.trigger = trigger;
        // Runs the HasThreadContextAspect after-advice on the new object only once every field has
        // been set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // args[0] is the receiver; the closure casts it back from the array passed to its run
        // method.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new DeleteTemporaryMountVolumeCompletionAjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // The error sits at index 1, where Closure7 and Closure5 read it from the state array they
        // were built with.
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new DeleteTemporaryMountVolumeCompletionAjcClosure7(args));
    }

    /**
     * Innermost success body: moves the flow on to its next step once the unmount has finished.
     */
    static final void success_aroundBody0(DeleteTemporaryMountVolumeCompletion self) {
        self.trigger.next();
    }

    static final void success_aroundBody2(DeleteTemporaryMountVolumeCompletion self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new DeleteTemporaryMountVolumeCompletionAjcClosure1(args));
    }

    /**
     * Innermost failure body: passes the unmount error straight to the flow trigger's fail.
     */
    static final void fail_aroundBody4(DeleteTemporaryMountVolumeCompletion self, ErrorCode errorCode) {
        self.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(DeleteTemporaryMountVolumeCompletion self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new DeleteTemporaryMountVolumeCompletionAjcClosure5(args));
    }

}
