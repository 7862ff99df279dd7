/*
 * Wraps a NoErrorCompletion so that both the success and the failure of an asynchronous step end
 * in one done call on it. Each entry point first runs the thread-context before advice. It then
 * hands a closure to the AsyncBackupAspect around advice, whose chain leads through the
 * single-call around advice to the static body that calls done.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$7 extends Completion {
	final AliyunKvmBackend backend;
	private final NoErrorCompletion completion;

	AliyunKvmBackend$7(AliyunKvmBackend backend, AsyncBackup __tag__, AsyncBackup[] __tags__, NoErrorCompletion completion) {
		super(__tag__, __tags__);
		this.backend = backend;
		this.completion = completion;
		// Runs the HasThreadContextAspect after advice on each new instance, after both fields are
		// set.
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void success() {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
				new AliyunKvmBackend$7$AjcClosure3(new Object[]{this}));
	}

	@Override
	public void fail(final org.fenlario.header.errorcode.ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
				new AliyunKvmBackend$7$AjcClosure7(new Object[]{this, errorCode}));
	}

	/**
	 * Innermost success step, reached through the single-call layer in success_aroundBody2.
	 */
	static final void success_aroundBody0(AliyunKvmBackend$7 callback) {
		callback.completion.done();
	}

	static final void success_aroundBody2(AliyunKvmBackend$7 callback) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(callback,
				new AliyunKvmBackend$7$AjcClosure1(new Object[]{callback}));
	}

	/**
	 * Failure also ends in done and the error code is dropped, so the wrapped completion gets the
	 * same signal as on success.
	 */
	static final void fail_aroundBody4(AliyunKvmBackend$7 callback, ErrorCode errorCode) {
		callback.completion.done();
	}

	static final void fail_aroundBody6(AliyunKvmBackend$7 callback, ErrorCode errorCode) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(callback,
				new AliyunKvmBackend$7$AjcClosure5(new Object[]{callback, errorCode}));
	}
}
