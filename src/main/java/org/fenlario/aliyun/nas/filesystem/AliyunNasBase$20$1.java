/*
 * Relays the result of the force-delete cascade to a workflow FlowTrigger: success calls
 * trigger.next(), and fail hands its ErrorCode to trigger.fail(). Each public entry runs the
 * SetThreadContextAspect before-advice and then gives a closure to the AsyncBackupAspect
 * around-advice. AjcClosure3 and AjcClosure7 reach aroundBody2 and aroundBody6, which add the
 * CompletionSingleCallAspect layer. AjcClosure1 and AjcClosure5 then reach the innermost bodies.
 * Index 0 of each args array holds this completion, and index 1 holds the error code on failure.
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

class AliyunNasBase$20$1 extends Completion {
	final AliyunNasBase$20 flow;
	/**
	 * The workflow trigger that receives the outcome; it is read only by the innermost bodies.
	 */
	private final FlowTrigger trigger;

    AliyunNasBase$20$1(AliyunNasBase$20 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
		super(backup, backups);
		this.flow = flow;
		this.trigger = trigger;
		// The thread-context after-advice runs once both fields are set.
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	// the body runs through the async-backup aspect, then the single-call aspect
	@Override
    public void success() {
        // The thread-context before-advice comes ahead of both around layers.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Index 0 holds this completion for the closure to cast back.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasBase$20$1$AjcClosure3(args));
    }

    /**
     * Failure follows the same layering as success, through the failure-specific advice entry
     * points.
     */
    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // The error code sits in slot 1 next to the completion.
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasBase$20$1$AjcClosure7(args));
    }

    /**
     * This is the innermost success body, and it moves the workflow to its next step.
     */
    static final void success_aroundBody0(AliyunNasBase$20$1 completion) {
        completion.trigger.next();
    }

    /**
     * This middle success layer wraps the innermost body in the single-call advice.
     */
    static final void success_aroundBody2(AliyunNasBase$20$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunNasBase$20$1$AjcClosure1(args));
    }

    /**
     * This is the innermost failure body, and it passes the error code unchanged to
     * trigger.fail().
     */
    static final void fail_aroundBody4(AliyunNasBase$20$1 completion, ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    /**
     * This middle failure layer carries the completion and the error code through the single-call
     * advice.
     */
    static final void fail_aroundBody6(AliyunNasBase$20$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunNasBase$20$1$AjcClosure5(args));
    }
}
