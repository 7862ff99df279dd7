/*
 * A completion for one step of a WhileCompletion loop: whether the step succeeds or fails, it
 * calls c.done(). success() sets the thread context and passes closure 3 to AsyncBackupAspect;
 * closure 3 runs success_aroundBody2, which sends closure 1 through CompletionSingleCallAspect to
 * success_aroundBody0. fail() follows the same path with closure 7, fail_aroundBody6, closure 5
 * and fail_aroundBody4.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$26 extends Completion {

	final AliyunKvmBackend backend;
	/**
	 * The loop handle for the current iteration. Calling done() on it is the only effect of either
	 * outcome.
	 */
	private final WhileCompletion c;

	AliyunKvmBackend$26(AliyunKvmBackend backend, AsyncBackup __self__, AsyncBackup[] backups, WhileCompletion c) {
		super(__self__, backups);
		this.backend = backend;
		this.c = c;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void success() {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[1];
		args[0] = this;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
				new AliyunKvmBackend$26$AjcClosure3(args));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		// The error code must sit at index 1, because closures 7 and 5 read it back as state[1].
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
				new AliyunKvmBackend$26$AjcClosure7(args));
	}

	static final void success_aroundBody0(AliyunKvmBackend$26 completion) {
		// A successful step just lets the loop move on; no result is passed back.
		completion.c.done();
	}

	static final void success_aroundBody2(AliyunKvmBackend$26 completion) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] args = new Object[1];
		args[0] = completion;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
				new AliyunKvmBackend$26$AjcClosure1(args));
	}

	// a failure only ends this iteration of the loop
	static final void fail_aroundBody4(AliyunKvmBackend$26 completion, ErrorCode errorCode) {
		completion.c.done();
	}

	static final void fail_aroundBody6(AliyunKvmBackend$26 completion, ErrorCode errorCode) {
		// Routes the call through CompletionSingleCallAspect's fail advice before the body runs.
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = completion;
		args[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
				new AliyunKvmBackend$26$AjcClosure5(args));
	}
}
