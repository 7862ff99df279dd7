/*
 * Answers a DeleteBitsOnPrimaryStorageMsg once the asynchronous deletion finishes, by sending the
 * stored reply on the outer storage's bus, with the error set first on failure. success and fail
 * each run the SetThreadContextAspect before advice, then hand an AjcClosure holding this
 * completion, and the error on failure, to an AsyncBackupAspect around advice. The static
 * aroundBody2 and aroundBody6 helpers pass the same values on to a CompletionSingleCallAspect
 * around advice. The aroundBody0 and aroundBody4 bodies do the actual reply. msg and reply are
 * fixed at construction and shared by both paths.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageReply;

class AliyunNasPrimaryStorageBase$7 extends Completion {
	/**
	 * Enclosing storage object; in this class only its bus is used, to send the reply.
	 */
	final AliyunNasPrimaryStorageBase outer;

	AliyunNasPrimaryStorageBase$7(AliyunNasPrimaryStorageBase outer, AsyncBackup __asyncBackup, AsyncBackup[] __endCallback, DeleteBitsOnPrimaryStorageMsg msg, DeleteBitsOnPrimaryStorageReply reply) {
		super(__asyncBackup, __endCallback);
		this.outer = outer;
		this.msg = msg;
		this.reply = reply;
		// The HasThreadContextAspect after advice is the last constructor step, so it runs only
		// after outer, msg and reply are all assigned.
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	/**
	 * Both the success and the failure path send this same reply instance for this msg.
	 */
	private final DeleteBitsOnPrimaryStorageMsg msg;
	private final DeleteBitsOnPrimaryStorageReply reply;

	@Override
	public void success() {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] os = new Object[1];
		os[0] = this;
		// The closure's state array holds this completion at index 0, and the advice receives both
		// the completion and that closure.
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
				new AliyunNasPrimaryStorageBase$7$AjcClosure3(os));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] os = new Object[2];
		os[0] = this;
		os[1] = errorCode;
		// errorCode goes at index 1, after the completion, so it travels in the closure's state.
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
				new AliyunNasPrimaryStorageBase$7$AjcClosure7(os));
	}

	// actual callback bodies, run inside the single-call guard
	static final void success_aroundBody0(AliyunNasPrimaryStorageBase$7 completion) {
		completion.outer.bus.reply(completion.msg, completion.reply);
	}

	static final void success_aroundBody2(AliyunNasPrimaryStorageBase$7 completion) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] os = new Object[1];
		os[0] = completion;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
				new AliyunNasPrimaryStorageBase$7$AjcClosure1(os));
	}

	static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$7 completion, ErrorCode errorCode) {
		// The error must be set before bus.reply, because the same reply object is sent; swapping
		// the two lines would send the reply without the error.
		completion.reply.setError(errorCode);
		completion.outer.bus.reply(completion.msg, completion.reply);
	}

	static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$7 completion, ErrorCode errorCode) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] os = new Object[2];
		os[0] = completion;
		os[1] = errorCode;
		// Same slot order as in fail: the completion at index 0 and the error at index 1.
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
				new AliyunNasPrimaryStorageBase$7$AjcClosure5(os));
	}

}
