/*
 * Reports the outcome of the after-sync extension call back to a flow trigger. Each outcome passes
 * through two layers. success or fail sets the thread context and enters the AsyncBackupAspect
 * around advice through Closure3 or Closure7, which calls successAspected or failAspected. Those
 * enter the CompletionSingleCallAspect advice through Closure1 or Closure5, which reach
 * successBody or failBody. The bodies only forward to the trigger: next on success, fail with the
 * same error code.
 */
package org.fenlario.aliyun.core.datacenter;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class SyncAfterAddCompletion extends Completion {
    private final FlowTrigger trigger;
    final SyncAfterAddFlow flow;
    /**
     * SyncAfterAddFlow passes its trigger both as the AsyncBackup parent and as the trigger field.
     */
    SyncAfterAddCompletion(SyncAfterAddFlow flow, AsyncBackup parent, AsyncBackup[] __tail__,
        
        FlowTrigger trigger
    ) {
        super(parent, __tail__);
        this.flow = flow;
        this.trigger = trigger;
        // The thread-context advice runs after both fields are assigned, so it sees a fully built
        // completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Closure3 reads the completion from index 0 of this array.
        Object[] args = new Object[]{this};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new SyncAfterAddCompletion$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The error code must stay at index 1, because Closure7 and Closure5 read it from there.
        Object[] args = new Object[]{this, errorCode};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new SyncAfterAddCompletion$AjcClosure7(args));
    }

    static final void successBody(SyncAfterAddCompletion completion) {
        completion.trigger.next();
    }

    // runs the success body inside the single-call advice
    static final void successAspected(SyncAfterAddCompletion completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[]{completion};
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new SyncAfterAddCompletion$AjcClosure1(args));
    }

    static final void failBody(SyncAfterAddCompletion completion, ErrorCode errorCode) {
        // The error code is forwarded unchanged, so the flow fails with the extension's own error.
        completion.trigger.fail(errorCode);
    }

    // runs the fail body inside the single-call advice
    static final void failAspected(SyncAfterAddCompletion completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[]{completion, errorCode};
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new SyncAfterAddCompletion$AjcClosure5(args));
    }
}
