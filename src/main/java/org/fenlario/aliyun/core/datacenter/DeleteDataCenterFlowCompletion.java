/*
 * Bridges the outcome of an async cascade back into a workflow step. success and fail each run the
 * thread-context before advice. Each then hands a closure holding its arguments to the async
 * backup around advice. successSingleCall and failSingleCall wrap closures for the bodies in the
 * completion single-call around advice. successBody advances the stored trigger, and failBody
 * fails it with the same error code.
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

class DeleteDataCenterFlowCompletion extends Completion {
    final DeleteDataCenterFlow flow;
    /**
     * The trigger is the only state the bodies act on; the flow field is not read anywhere in this
     * class.
     */
    private final FlowTrigger trigger;

    DeleteDataCenterFlowCompletion(DeleteDataCenterFlow flow, AsyncBackup asyncBackup, AsyncBackup[] backups,
            FlowTrigger trigger) {
        super(asyncBackup, backups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // The closure's array holds just this completion, the one argument the static success
        // methods take.
        Object[] args = new Object[] {this};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new DeleteDataCenterFlowCompletionSuccessSingleCallClosure(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // Array order is completion, then error code, matching the parameters of failSingleCall
        // and failBody.
        Object[] args = new Object[] {this, errorCode};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new DeleteDataCenterFlowCompletionFailSingleCallClosure(args));
    }

    /**
     * Innermost success body, reached through the single-call guard in successSingleCall.
     */
    static final void successBody(DeleteDataCenterFlowCompletion completion) {
        // Moves the flow on to its next step after a successful delete cascade.
        completion.trigger.next();
    }

    // guards against the completion being called more than once
    static final void successSingleCall(DeleteDataCenterFlowCompletion completion) {
        Object[] args = new Object[] {completion};
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(
                completion, new DeleteDataCenterFlowCompletionSuccessBodyClosure(args));
    }

    static final void failBody(DeleteDataCenterFlowCompletion completion, ErrorCode errorCode) {
        // The cascade's error code goes to the trigger unchanged, so the flow's error handling
        // receives it as is.
        completion.trigger.fail(errorCode);
    }

    /**
     * Same single-call guard as the success path, wrapping failBody.
     */
    static final void failSingleCall(DeleteDataCenterFlowCompletion completion, ErrorCode errorCode) {
        Object[] args = new Object[] {completion, errorCode};
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(
                completion, new DeleteDataCenterFlowCompletionFailBodyClosure(args));
    }
}
