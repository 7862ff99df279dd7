/*
 * Turns an agent reply into the end of a plain Completion. A success ends that completion with
 * success and drops the reply, and a failure passes the same ErrorCode on. Each callback first
 * runs the thread-context before advice, then hands the async-backup around advice a closure
 * holding this and the argument. The static *Single methods put the matching handle method's work
 * inside the single-call around advice, and the handle methods end the wrapped completion.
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

/**
 * Ends a Completion from the agent reply of the self-fencer cancel (the piece whose closures are
 * the AgentRspCompletion*Closure files).
 */
class AgentRspCompletion extends ReturnValueCompletion<AliyunKvmBackend.AgentRsp> {
	final AliyunKvmBackend backend;
	/**
	 * The Completion this reply ends; each success or fail that reaches the handle methods makes
	 * one call on it.
	 */
	private final Completion completion;

	AgentRspCompletion(AliyunKvmBackend backend, AsyncBackup __tag__, AsyncBackup[] __tags__, Completion completion) {
		super(__tag__, __tags__);
		this.backend = backend;
		this.completion = completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void success(AliyunKvmBackend.AgentRsp returnValue) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
				new AgentRspCompletionHandleSuccessSingleClosure(new Object[]{this, returnValue}));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
				new AgentRspCompletionHandleFailSingleClosure(new Object[]{this, errorCode}));
	}

	static void handleSuccess(AgentRspCompletion callback, AliyunKvmBackend.AgentRsp returnValue) {
		// The returnValue is never read: the wrapped Completion takes no value, so an AgentRsp
		// with any content counts as success.
		callback.completion.success();
	}

	static void handleSuccessSingle(AgentRspCompletion callback, AliyunKvmBackend.AgentRsp returnValue) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(callback,
				new AgentRspCompletionHandleSuccessClosure(new Object[]{callback, returnValue}));
	}

	static void handleFail(AgentRspCompletion callback, ErrorCode errorCode) {
		// The error goes on unchanged, with no extra wrapping or message.
		callback.completion.fail(errorCode);
	}

	static void handleFailSingle(AgentRspCompletion callback, ErrorCode errorCode) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(callback,
				new AgentRspCompletionHandleFailClosure(new Object[]{callback, errorCode}));
	}
}
