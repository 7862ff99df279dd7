/*
 * Completion that a NoRollbackFlow step hands to an asynchronous cascade, turning the cascade's
 * outcome into the flow's next move. success() and fail() each first apply SetThreadContextAspect
 * before advice, then pass a closure to AsyncBackupAspect around advice. The static bodies below
 * add CompletionSingleCallAspect around advice as a second layer, and the innermost bodies forward
 * to the shared FlowTrigger: success calls next(), and fail calls fail with the same error code.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$3$1 extends Completion {
    final AliyunNasExtension$3 flow;
    /**
     * Trigger of the flow step that created this completion; both innermost bodies end by calling
     * it.
     */
    private final FlowTrigger trigger;

    AliyunNasExtension$3$1(AliyunNasExtension$3 flow, AsyncBackup backup, AsyncBackup[] backups,
            FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = trigger;
        // The HasThreadContextAspect after advice runs last, once both fields are set, so the
        // advice sees a fully built object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // runs through the thread-context and async-backup advice before the single-call guard
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasExtension$3$1$AjcClosure3(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // Slot 0 of the closure state holds this and slot 1 holds the error code; the around
        // advice receives both through the closure.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasExtension$3$1$AjcClosure7(os));
    }

    /**
     * Innermost success body: advances the flow to its next step.
     */
    static final void success_aroundBody0(AliyunNasExtension$3$1 self) {
        self.trigger.next();
    }

    /**
     * Wraps the success path in CompletionSingleCallAspect around advice, whose closure carries
     * only self.
     */
    static final void success_aroundBody2(AliyunNasExtension$3$1 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new AliyunNasExtension$3$1$AjcClosure1(os));
    }

    /**
     * Innermost failure body: fails the flow with the error code unchanged.
     */
    static final void fail_aroundBody4(AliyunNasExtension$3$1 self, ErrorCode errorCode) {
        self.trigger.fail(errorCode);
    }

    /**
     * Same guard for the failure path, with the error code placed in state slot 1 so the closure
     * can pass it on.
     */
    static final void fail_aroundBody6(AliyunNasExtension$3$1 self, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = self;
        os[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new AliyunNasExtension$3$1$AjcClosure5(os));
    }
}
