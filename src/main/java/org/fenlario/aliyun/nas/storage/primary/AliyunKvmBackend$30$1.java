/*
 * Shared flow chain body that downloads an ISO to NAS primary storage, with a computed install
 * path that its flows and done handler share.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;

class AliyunKvmBackend$30$1 extends ShareFlow {
	final AliyunKvmBackend$30 mountCompletion;
	private final ReturnValueCompletion completion;
	private final DownloadIsoToPrimaryStorageMsg msg;
	AliyunKvmBackend$30$1(AliyunKvmBackend$30 mountCompletion, DownloadIsoToPrimaryStorageMsg msg, ReturnValueCompletion completion) {
		super();
		this.mountCompletion = mountCompletion;

		this.msg = msg;
		this.completion = completion;
		// Computed once here so the download flow and the done handler use the same path; it
		// depends on the backend's self and the ISO inventory.
		installPath = AliyunNasPrimaryStoragePathMaker.makeCachedImageInstallPath(mountCompletion.backend.self, msg.getIsoSpec().getInventory());
	}

	String installPath;

	/**
	 * The two flows run in the order added, then the done handler reports success or the error
	 * handler reports failure; the caller's completion also serves as the AsyncBackup for both
	 * handlers.
	 */
	public void setup() {
		flow(new AliyunKvmBackend$30$1$1(this, msg));
		flow(new AliyunKvmBackend$30$1$2(this, msg, completion));
		done(new AliyunKvmBackend$30$1$3(this, completion, new AsyncBackup[] {}, completion));
		error(new AliyunKvmBackend$30$1$4(this, completion, new AsyncBackup[] {}, completion));
	}
}
