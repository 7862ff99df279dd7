/*
 * A Completion for a SyncTaskChain task: on success and on failure alike it calls chain.next(), so
 * the chain moves on whatever the outcome. Each public entry runs the thread-context before-advice
 * and then gives a closure to the AsyncBackupAspect around-advice. AjcClosure3 and AjcClosure7
 * lead to aroundBody2 and aroundBody6, which add the CompletionSingleCallAspect layer. AjcClosure1
 * and AjcClosure5 then reach the innermost bodies.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasBase$2$1 extends Completion {
	final AliyunNasBase$2 task;
	/**
	 * The task chain that this completion advances on either outcome.
	 */
	private final SyncTaskChain chain;

    AliyunNasBase$2$1(AliyunNasBase$2 task, AsyncBackup backup, AsyncBackup[] backups, SyncTaskChain chain) {
		super(backup, backups);
		this.task = task;
		this.chain = chain;
		// The thread-context after-advice runs only after both fields are assigned.
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	// the body runs through the async-backup aspect, then the single-call aspect
	@Override
	public void success() {
        // The thread-context before-advice comes first, outside the two around layers.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Index 0 holds this completion, which the closure's run casts back.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasBase$2$1$AjcClosure3(args));
    }

    /**
     * Failure takes the same two-layer route as success, through the failure-specific entry
     * points.
     */
    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // The error code rides in slot 1 next to the completion.
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasBase$2$1$AjcClosure7(args));
    }

    /**
     * This is the innermost success body, and it lets the next task in the chain run.
     */
    static final void success_aroundBody0(AliyunNasBase$2$1 completion) {
        completion.chain.next();
    }

    /**
     * This middle success layer wraps the innermost body in the single-call advice.
     */
    static final void success_aroundBody2(AliyunNasBase$2$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunNasBase$2$1$AjcClosure1(args));
    }

    /**
     * Failure ends the same way as success, so the chain advances and the error code goes no
     * further in this class.
     */
    static final void fail_aroundBody4(AliyunNasBase$2$1 completion, ErrorCode errorCode) {
        completion.chain.next();
    }

    /**
     * This middle failure layer carries the completion and the error code through the single-call
     * advice.
     */
    static final void fail_aroundBody6(AliyunNasBase$2$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunNasBase$2$1$AjcClosure5(args));
    }
}
