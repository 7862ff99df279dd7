/*
 * Bridges the result of an asynchronous cascade call back into a workflow step: success advances
 * the FlowTrigger, and failure fails it with the error code. Each callback first restores the
 * thread context captured when the completion was built. It then passes through the
 * AsyncBackupAspect around advice, then the CompletionSingleCallAspect around advice, and only
 * then reaches the static body. The hops between these layers go through four closure classes,
 * each holding an Object[] state. Slot 0 holds the completion, and on the fail path slot 1 holds
 * the error code.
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

class DeleteCheckCompletion extends Completion {
    /**
     * Holds the owning flow; the success and fail bodies themselves only use trigger.
     */
    final DeleteCheckFlow flow;

    private final FlowTrigger trigger;

    /**
     * backup and chain go straight to Completion; DeleteCheckFlow passes the trigger itself as
     * backup and an empty chain.
     */
    DeleteCheckCompletion(DeleteCheckFlow flow, AsyncBackup backup, AsyncBackup[] chain, FlowTrigger trigger) {
        super(backup, chain);

        this.flow = flow;
        this.trigger = trigger;
        // captures the caller's thread context for later callbacks
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }


    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[1];
        state[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new DeleteCheckCompletionSuccessSingleCallClosure(state));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        // Slot 1 must hold the error code, because DeleteCheckCompletionFailSingleCallClosure
        // reads it from state[1] rather than from the advice arguments.
        state[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new DeleteCheckCompletionFailSingleCallClosure(state));
    }

    static final void successBody(DeleteCheckCompletion self) {
        // Moves the flow on to its next step; this is the only effect of a passed check.
        self.trigger.next();
    }

    // runs the success body at most once per completion
    static final void successSingleCall(DeleteCheckCompletion self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] state = new Object[1];
        state[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new DeleteCheckCompletionSuccessBodyClosure(state));
    }

    static final void failBody(DeleteCheckCompletion self, ErrorCode err) {
        // Stops the flow with the error reported by the cascade.
        self.trigger.fail(err);
    }

    // runs the fail body at most once per completion
    static final void failSingleCall(DeleteCheckCompletion self, ErrorCode err) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = self;
        state[1] = err;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new DeleteCheckCompletionFailBodyClosure(state));
    }
}
