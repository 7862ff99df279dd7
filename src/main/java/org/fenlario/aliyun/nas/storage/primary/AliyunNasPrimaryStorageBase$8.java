/*
 * Answers a DownloadIsoToPrimaryStorageMsg when the ISO download finishes. On success the returned
 * install path is put into the reply, on failure the error is, and either way the reply goes out
 * on the outer storage's bus. success hands AjcClosure3 to the AsyncBackupAspect advice; its run
 * calls success_aroundBody2, which hands AjcClosure1 to CompletionSingleCallAspect, and that
 * closure's run calls success_aroundBody0. Failure follows the same pattern through AjcClosure7,
 * fail_aroundBody6, AjcClosure5 and fail_aroundBody4. Every closure's state array keeps the
 * completion at index 0 and the value at index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageReply;

class AliyunNasPrimaryStorageBase$8 extends ReturnValueCompletion<String> {
	final AliyunNasPrimaryStorageBase outer;

	AliyunNasPrimaryStorageBase$8(AliyunNasPrimaryStorageBase outer, AsyncBackup __asyncBackup, AsyncBackup[] __endCallback, DownloadIsoToPrimaryStorageReply reply, DownloadIsoToPrimaryStorageMsg msg) {
		super(__asyncBackup, __endCallback);
		this.outer = outer;
		this.reply = reply;
		this.msg = msg;
		// The after advice runs only once outer, reply and msg are all assigned.
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	/**
	 * One reply instance per completion; both paths fill it in and send it for msg.
	 */
	private final DownloadIsoToPrimaryStorageReply reply;
	private final DownloadIsoToPrimaryStorageMsg msg;

	@Override
	public void success(String installPath) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] os = new Object[2];
		os[0] = this;
		// Both closures read installPath back from state[1], so this slot order has to stay as it
		// is.
		os[1] = installPath;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
				new AliyunNasPrimaryStorageBase$8$AjcClosure3(os));
	}

	@Override
	public void fail(ErrorCode error) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] os = new Object[2];
		os[0] = this;
		os[1] = error;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
				new AliyunNasPrimaryStorageBase$8$AjcClosure7(os));
	}

	// actual callback bodies, run inside the single-call guard
	static final void success_aroundBody0(AliyunNasPrimaryStorageBase$8 completion, String installPath) {
		// The path must be set before bus.reply, because the reply object is sent as it stands at
		// that moment.
		completion.reply.setInstallPath(installPath);
		completion.outer.bus.reply(completion.msg, completion.reply);
	}

	static final void success_aroundBody2(AliyunNasPrimaryStorageBase$8 completion, String installPath) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] os = new Object[2];
		os[0] = completion;
		os[1] = installPath;
		// AjcClosure1 takes the path from state[1] of this os array, not from run's arguments.
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
				new AliyunNasPrimaryStorageBase$8$AjcClosure1(os));
	}

	static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$8 completion, ErrorCode error) {
		// The error is set on the shared reply before it is sent.
		completion.reply.setError(error);
		completion.outer.bus.reply(completion.msg, completion.reply);
	}

	static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$8 completion, ErrorCode error) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] os = new Object[2];
		os[0] = completion;
		os[1] = error;
		// AjcClosure5 takes the error from index 1 of this array.
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
				new AliyunNasPrimaryStorageBase$8$AjcClosure5(os));
	}

}
