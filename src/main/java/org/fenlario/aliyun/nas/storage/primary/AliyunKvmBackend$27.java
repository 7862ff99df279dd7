/*
 * Runs when a loop ends: done() passes a closure holding this object and the error list to
 * AsyncBackupAspect's around advice. That closure leads to done_aroundBody0, which reports success
 * to the wrapped completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCodeList;

class AliyunKvmBackend$27 extends WhileDoneCompletion {

	final AliyunKvmBackend backend;
	private final Completion completion;

	AliyunKvmBackend$27(AliyunKvmBackend backend, AsyncBackup __self__, AsyncBackup[] backups, Completion completion) {
		super(__self__, backups);
		this.backend = backend;
		this.completion = completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void done(ErrorCodeList errorCodeList) {
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = errorCodeList;
		// The error list goes into slot 1 because closure 1 reads it from there.
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this,
				new AliyunKvmBackend$27$AjcClosure1(args));
	}

	static final void done_aroundBody0(AliyunKvmBackend$27 whileDone, ErrorCodeList errorCodeList) {
		// errorCodeList is never read, so the caller gets success() even if some or all iterations
		// reported errors.
		whileDone.completion.success();
	}
}
