/*
 * Second flow of the ISO download chain. It fills an ImageCache with the ISO inventory, the
 * selected backup storage UUID and path, and the primary storage install path. It then starts the
 * download to the message's destination host, and the nested completion advances or fails this
 * flow's trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.vm.VmInstanceSpec;

class AliyunKvmBackend$30$1$2 extends NoRollbackFlow {
	private final DownloadIsoToPrimaryStorageMsg msg;
	private final ReturnValueCompletion completion;
	final AliyunKvmBackend$30$1 owner;
	AliyunKvmBackend$30$1$2(AliyunKvmBackend$30$1 owner, DownloadIsoToPrimaryStorageMsg msg, ReturnValueCompletion completion) {
		super();
		this.owner = owner;

		this.msg = msg;
		this.completion = completion;
	}

	String __name__ = "download-iso";

	public void run(FlowTrigger trigger, Map data) {
		VmInstanceSpec.ImageSpec ispec = msg.getIsoSpec();
		// ImageCache is an inner class of the backend, so it is created through the backend
		// instance reached via the mount completion.
		AliyunKvmBackend.ImageCache cache = owner.mountCompletion.backend.new ImageCache();
		cache.image = ispec.getInventory();
		// The target path comes from the enclosing ShareFlow, computed once in its constructor and
		// shared with the done handler.
		cache.primaryStorageInstallPath = owner.installPath;
		cache.backupStorageUuid = ispec.getSelectedBackupStorage().getBackupStorageUuid();
		cache.backupStorageInstallPath = ispec.getSelectedBackupStorage().getInstallPath();
		// The caller's completion is passed as the AsyncBackup, and the trigger is passed on so
		// the download result drives the chain.
		cache.download(msg.getDestHostUuid(), new AliyunKvmBackend$30$1$2$1(this, completion, new AsyncBackup[] {}, trigger));
	}
}
