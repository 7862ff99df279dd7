/*
 * Completes the unmount issued while the find-host step rolls back, and lets the rollback chain go
 * on whatever the outcome. Each success or fail call sets the thread context first. It then passes
 * through the AsyncBackupAspect advice via AjcClosure3 or AjcClosure7, and through the
 * CompletionSingleCallAspect advice via AjcClosure1 or AjcClosure5. Both paths end in bodies that
 * call rollback on the held FlowRollback.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$49$1$2 extends Completion {
	/**
	 * The FlowRollback passed in as rollback; the success body and the failure body both end by
	 * calling its rollback().
	 */
	private final FlowRollback trigger;
	final AliyunKvmBackend$49$1 enclosing;
	AliyunKvmBackend$49$1$2(AliyunKvmBackend$49$1 outer, AsyncBackup backup, AsyncBackup[] backups, FlowRollback rollback) {
		super(backup, backups);
		this.enclosing = outer;
		this.trigger = rollback;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	// woven dispatch: set thread context, then run the body inside the async-backup and single-call advices
	public void success() {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmBackend$49$1$2$AjcClosure3(new Object[] {
			this }));
	}

	public void fail(final ErrorCode errorCode) {
		ErrorCode code = errorCode;
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmBackend$49$1$2$AjcClosure7(new Object[] { this, code }));
	}

	static final void success_aroundBody0(AliyunKvmBackend$49$1$2 completion) {
		completion.trigger.rollback();
	}

	static final void success_aroundBody2(AliyunKvmBackend$49$1$2 completion) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunKvmBackend$49$1$2$AjcClosure1(new Object[] {
			completion }));
	}

	static final void fail_aroundBody4(AliyunKvmBackend$49$1$2 completion, ErrorCode errorCode) {
		// An unmount failure is only logged as a warning, so the rollback chain goes on whether or
		// not the unmount worked.
		AliyunKvmBackend.logger.warn(errorCode.getDetails());
		completion.trigger.rollback();
	}

	static final void fail_aroundBody6(AliyunKvmBackend$49$1$2 completion, ErrorCode errorCode) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunKvmBackend$49$1$2$AjcClosure5(new Object[] { completion, errorCode }));
	}
}
