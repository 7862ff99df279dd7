/*
 * Chain task, queued under a sync signature, that creates a volume from a snapshot on one primary
 * storage. run first sets thread context, then goes through the async-backup advice and the
 * log-safe advice. After that, run_aroundBody0 calls into the base storage with a nested
 * completion. That completion holds the reply and the chain, and it does both the replying and the
 * call to next.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$34 extends ChainTask {
	final AliyunEbsPrimaryStorageBase base;
	private final CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg;
	private final VolumeInventory volume;
	private final CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply sreply;

	AliyunEbsPrimaryStorageBase$34(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg, VolumeInventory volume, CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply sreply) {
		super(backup, backups);
		this.base = base;
		this.msg = msg;
		this.volume = volume;
		this.sreply = sreply;
		// The finally makes the mask-words advice run even if the thread-context advice throws.
		try {
			HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
		} finally {
			PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
		}
	}

	public String getSyncSignature() {
		// For example, snapshot uuid s1 on storage p1 gives
		// create-volume-from-snapshot-s1-on-ebs-primarystorage-p1, so requests for the same
		// snapshot and storage share one signature.
		return String.format("create-volume-from-snapshot-%s-on-ebs-primarystorage-%s", this.msg.getSnapshot().getUuid(), this.msg.getPrimaryStorageUuid());
	}

	public void run(SyncTaskChain chain) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunEbsPrimaryStorageBase$34$AjcClosure3(new Object[]{this, chain}));
	}

	/**
	 * The task name is the same string as the sync signature.
	 */
	public String getName() {
		return this.getSyncSignature();
	}

	static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$34 self, SyncTaskChain chain) {
		// The chain is passed both as the completion's backup and as its chain, with an empty
		// extra-backup array; this method does not call next itself.
		AliyunEbsPrimaryStorageBase.access$13(self.base, self.volume, self.msg.getSnapshot(), new AliyunEbsPrimaryStorageBase$34$1(self, chain, new AsyncBackup[0], self.sreply, self.msg, chain));
	}

	// runs the task body under the log-safe advice
	static final void run_aroundBody2(AliyunEbsPrimaryStorageBase$34 self, SyncTaskChain chain) {
		LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(self, new AliyunEbsPrimaryStorageBase$34$AjcClosure1(new Object[]{self, chain}));
	}
}
