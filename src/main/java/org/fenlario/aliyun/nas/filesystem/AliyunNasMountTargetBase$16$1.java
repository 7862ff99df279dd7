/*
 * Completion that forwards the result of the force-delete cascade to a workflow trigger. Each
 * outcome passes through three layers in order. First the thread context is set; then async-backup
 * around advice proceeds into a single-call closure; finally single-call around advice proceeds
 * into a closure that calls next() or fail() on the trigger. The static methods are the bodies
 * those closures reach, so logic added to success or fail belongs in them to stay inside the
 * advice.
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

class AliyunNasMountTargetBase$16$1 extends Completion {
	final AliyunNasMountTargetBase$16 outer$0;
	/**
	 * The trigger of the enclosing flow step, which is how that step is advanced or failed.
	 */
	private final FlowTrigger val$trigger;

	AliyunNasMountTargetBase$16$1(AliyunNasMountTargetBase$16 flow,
		AsyncBackup backup, AsyncBackup[] backups, FlowTrigger val$trigger) {
		super(backup, backups);
		this.outer$0 = flow;
		this.val$trigger = val$trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void success() {
		// Thread context is set before the around advice so the layers that follow run with it in
		// place.
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
			new AliyunNasMountTargetBase$16$1$SuccessSingleCallClosure(new Object[] { this }));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
			new AliyunNasMountTargetBase$16$1$FailSingleCallClosure(new Object[] { this, errorCode }));
	}

	static final void triggerNext(
		AliyunNasMountTargetBase$16$1 completion) {
		completion.val$trigger.next();
	}

	static final void successSingleCall(
		AliyunNasMountTargetBase$16$1 completion) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
			new AliyunNasMountTargetBase$16$1$SuccessClosure(new Object[] { completion }));
	}

	static final void triggerFail(AliyunNasMountTargetBase$16$1 completion,
		ErrorCode errorCode) {
		// The error code passed to fail reaches the trigger unchanged.
		completion.val$trigger.fail(errorCode);
	}

	static final void failSingleCall(
		AliyunNasMountTargetBase$16$1 completion, ErrorCode errorCode) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
			new AliyunNasMountTargetBase$16$1$FailClosure(new Object[] { completion, errorCode }));
	}
}
