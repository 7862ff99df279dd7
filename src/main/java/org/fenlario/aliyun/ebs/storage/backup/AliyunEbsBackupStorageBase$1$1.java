/*
 * Flow step that looks for an earlier install path of the image on this backup storage. If it
 * finds one, it asks the aliyun.plugin.sdk service whether the snapshot named in that path still
 * exists. It writes snapshotId and zoneId into the shared outer $1 object, which the reply
 * callback and later steps read. If no snapshot ID is known, the step advances without sending
 * anything.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.GetEbsSnapshotMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.ImageBackupStorageRefInventory;
import org.fenlario.header.storage.backup.DownloadImageMsg;

class AliyunEbsBackupStorageBase$1$1 extends NoRollbackFlow {
	
	final AliyunEbsBackupStorageBase$1 parent;
	String __name__ = "check if already downloaded";
	private final DownloadImageMsg msg;

	 AliyunEbsBackupStorageBase$1$1(AliyunEbsBackupStorageBase$1 o, DownloadImageMsg msg) {
		this.parent = o;
		this.msg = msg;
	}

	public void run(FlowTrigger trigger, Map data) {
		// only the first ref on this backup storage is considered
		for (ImageBackupStorageRefInventory ref : this.msg.getImageInventory().getBackupStorageRefs()) {
			// Refs for other backup storages are skipped. A matching ref with a null install path
			// still ends the loop and leaves snapshotId and zoneId as they were.
			if (!ref.getBackupStorageUuid().equals(this.msg.getBackupStorageUuid())) {
				continue;
			}

			if (ref.getInstallPath() != null) {
				this.parent.snapshotId = AliyunEbsBackupStoragePathMaker.getSnapshotIdFromInstallPath(ref.getInstallPath());
				this.parent.zoneId = AliyunEbsBackupStoragePathMaker.getIzoneIdFromInstallPath(ref.getInstallPath());
			}
			break;
		}

		// A still-null snapshotId means there is nothing to look up, so the step advances at once.
		if (this.parent.snapshotId == null) {
			trigger.next();
			return;
		}

		GetEbsSnapshotMsg gmsg = new GetEbsSnapshotMsg();
		gmsg.setIzone(this.parent.zoneId);
		gmsg.setRegionId(this.parent.backupStorage.regionId);
		gmsg.setSnapshotId(this.parent.snapshotId);
		gmsg.setOceanUrl(this.parent.backupStorage.self.getUrl());
		// Routes the message to the aliyun.plugin.sdk service keyed by this backup storage's UUID,
		// then sends it.
		this.parent.backupStorage.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", this.parent.backupStorage.self.getUuid());
		// trigger is passed both as the callback's AsyncBackup and as the trigger that the
		// callback advances or fails.
		this.parent.backupStorage.bus.send(gmsg, new AliyunEbsBackupStorageBase$1$1$1(this, trigger, new AsyncBackup[0], trigger));
	}
}
