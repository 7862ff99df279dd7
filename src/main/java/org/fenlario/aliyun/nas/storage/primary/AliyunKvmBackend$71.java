/*
 * Adapts an agent call that returns an AgentRsp to a plain Completion: success drops the response
 * and calls success on the wrapped completion, and fail forwards the error code. Both entry points
 * run the thread-context before advice, then the async-backup around advice. Its closure leads
 * through the single-call around advice in the aroundBody2 and aroundBody6 steps to the bodies
 * that call the wrapped completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$71 extends ReturnValueCompletion<AliyunKvmBackend.AgentRsp> {
	final AliyunKvmBackend backend;
	private final Completion completion;

	AliyunKvmBackend$71(AliyunKvmBackend backend, AsyncBackup __tag__, AsyncBackup[] __tags__, Completion completion) {
		super(__tag__, __tags__);
		this.backend = backend;
		this.completion = completion;
		// Runs the HasThreadContextAspect after advice once both fields are set.
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void success(AliyunKvmBackend.AgentRsp returnValue) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
				new AliyunKvmBackend$71$AjcClosure3(new Object[]{this, returnValue}));
	}

	@Override
	public void fail(org.fenlario.header.errorcode.ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
				new AliyunKvmBackend$71$AjcClosure7(new Object[]{this, errorCode}));
	}

	/**
	 * The response content is not inspected; reaching this body is enough to report success.
	 */
	static final void success_aroundBody0(AliyunKvmBackend$71 callback, AliyunKvmBackend.AgentRsp returnValue) {
		callback.completion.success();
	}

	/**
	 * Middle success step, run by the async-backup closure.
	 */
	static final void success_aroundBody2(AliyunKvmBackend$71 callback, AliyunKvmBackend.AgentRsp returnValue) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(callback,
				new AliyunKvmBackend$71$AjcClosure1(new Object[]{callback, returnValue}));
	}

	static final void fail_aroundBody4(AliyunKvmBackend$71 callback, ErrorCode errorCode) {
		callback.completion.fail(errorCode);
	}

	/**
	 * The failure path mirrors success, with the single-call advice first and then the body that
	 * calls fail.
	 */
	static final void fail_aroundBody6(AliyunKvmBackend$71 callback, ErrorCode errorCode) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(callback,
				new AliyunKvmBackend$71$AjcClosure5(new Object[]{callback, errorCode}));
	}
}
