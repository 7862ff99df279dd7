/*
 * Handles the result of a NAS mount check made before an ISO download to primary storage. When the
 * storage reports that it is mounted, this builds and starts a named shared flow chain that
 * fetches the ISO into the cache. When it is not mounted, or the check itself fails, the caller's
 * completion is failed. Each callback sets the thread context, passes through AsyncBackupAspect
 * and then CompletionSingleCallAspect around advice, and only then reaches its real body. Success
 * goes through guardedSuccess to startDownload, and failure goes through guardedFailure to
 * notifyFailure.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;

class AliyunKvmBackend$30 extends ReturnValueCompletion<Boolean> {
	private final DownloadIsoToPrimaryStorageMsg msg;
	private final ReturnValueCompletion completion;
	/**
	 * Outer backend; the nested ShareFlow reaches its self and its ImageCache class through this
	 * field.
	 */
	final AliyunKvmBackend backend;
	AliyunKvmBackend$30(AliyunKvmBackend backend, AsyncBackup __ab0, AsyncBackup[] __ab1, DownloadIsoToPrimaryStorageMsg msg, ReturnValueCompletion completion) {
		super(__ab0, __ab1);
		this.backend = backend;

		this.msg = msg;
		this.completion = completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void success(Boolean isMounted) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		// The closure holds this instance and the mount flag so the around advice can run
		// guardedSuccess with them.
		AliyunKvmBackend$30$AjcClosure3 s2 = new AliyunKvmBackend$30$AjcClosure3(new Object[] { this, isMounted });
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, s2);
	}

	final static void startDownload(AliyunKvmBackend$30 this1, Boolean isMounted) {
		if (isMounted) {
			FlowChain chain = FlowChainBuilder.newShareFlowChain();
			// Names the chain from the ISO and primary storage UUIDs; for example, ISO abc and
			// storage ps1 give download-iso-abc-to-primarystorage-ps1.
			chain.setName(String.format("download-iso-%s-to-primarystorage-%s", this1.msg.getIsoSpec().getInventory().getUuid(), this1.msg.getPrimaryStorageUuid()));
			// The chain starts and this method returns at once; the chain's done or error handler
			// calls the caller's completion later.
			chain.then(new AliyunKvmBackend$30$1(this1, this1.msg, this1.completion)).start();
		} else {
			// An unmounted storage ends the request with an operation error, and no chain is
			// built.
			this1.completion.fail(Platform.operr("nas primary storage not mounted, please init it first!", new Object[0]));
		}
	}

	// guards against the completion being called more than once
	final static void guardedSuccess(AliyunKvmBackend$30 this1, Boolean isMounted) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		AliyunKvmBackend$30$AjcClosure1 s3 = new AliyunKvmBackend$30$AjcClosure1(new Object[] { this1, isMounted });
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(this1, s3);
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		AliyunKvmBackend$30$AjcClosure7 s2 = new AliyunKvmBackend$30$AjcClosure7(new Object[] { this, errorCode });
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, s2);
	}

	final static void notifyFailure(AliyunKvmBackend$30 this1, ErrorCode errorCode) {
		// A failed mount check is passed to the caller unchanged.
		this1.completion.fail(errorCode);
	}

	// guards against the completion being called more than once
	final static void guardedFailure(AliyunKvmBackend$30 this1, ErrorCode errorCode) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		AliyunKvmBackend$30$AjcClosure5 s3 = new AliyunKvmBackend$30$AjcClosure5(new Object[] { this1, errorCode });
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(this1, s3);
	}
}
