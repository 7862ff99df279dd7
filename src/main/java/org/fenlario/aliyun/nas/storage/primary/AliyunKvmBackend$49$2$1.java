/*
 * Completion for a step of the enclosing AliyunKvmBackend$49$2 flow. On success it records the
 * mount property it receives as createImageCacheMount on the object reached through
 * enclosing.this$1, then advances the trigger. Each success or fail call first runs the
 * SetThreadContextAspect before-advice, then the AsyncBackupAspect around advice through
 * AjcClosure3 or AjcClosure7. The CompletionSingleCallAspect advice follows through AjcClosure1 or
 * AjcClosure5 and reaches the bodies that act. On failure the error goes straight to trigger.fail
 * and nothing is recorded.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$49$2$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
	private final FlowTrigger trigger;
	final AliyunKvmBackend$49$2 enclosing;
	AliyunKvmBackend$49$2$1(AliyunKvmBackend$49$2 outer, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
		super(backup, backups);
		this.enclosing = outer;
		this.trigger = trigger;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	// woven dispatch: set thread context, then run the body inside the async-backup and single-call advices
	public void success(final CreateMountDomainProperty returnValue) {
		CreateMountDomainProperty property = returnValue;
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$49$2$1$AjcClosure3(new Object[] { this, property }));
	}

	public void fail(final ErrorCode errorCode) {
		ErrorCode code = errorCode;
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$49$2$1$AjcClosure7(new Object[] { this, code }));
	}

	static final void success_aroundBody0(AliyunKvmBackend$49$2$1 completion, CreateMountDomainProperty property) {
		// The property is stored before next() so the steps that follow can read
		// createImageCacheMount; doing it in the other order would let the next step run while it
		// is still unset.
		completion.enclosing.this$1.createImageCacheMount = property;
		completion.trigger.next();
	}

	static final void success_aroundBody2(AliyunKvmBackend$49$2$1 completion, CreateMountDomainProperty property) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, new AliyunKvmBackend$49$2$1$AjcClosure1(new Object[] { completion, property }));
	}

	static final void fail_aroundBody4(AliyunKvmBackend$49$2$1 completion, ErrorCode errorCode) {
		// Nothing is stored on failure, so createImageCacheMount keeps whatever value it held
		// before.
		completion.trigger.fail(errorCode);
	}

	static final void fail_aroundBody6(AliyunKvmBackend$49$2$1 completion, ErrorCode errorCode) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, new AliyunKvmBackend$49$2$1$AjcClosure5(new Object[] { completion, errorCode }));
	}
}
