/*
 * Fourth step of the image download flow: it asks the Aliyun SDK service to import the OSS object
 * at flow.ossFileKey into an EBS snapshot, and its rollback cancels that import task. It reads all
 * of its inputs from the shared outer flow object: region, OSS domain, bucket, credentials, and
 * the backup storage URL and uuid. Each message is routed by the backup storage uuid to the
 * "aliyun.plugin.sdk" service. The import reply goes to the $1$4$1 callback, which is given the
 * trigger so the flow can go on or fail.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CancelEbsSnapshotTaskMsg;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.storage.backup.DownloadImageMsg;

class AliyunEbsBackupStorageBase$1$4 implements Flow {
	String __name__ = "import object to snapshot";
	final AliyunEbsBackupStorageBase$1 flow;
	private final DownloadImageMsg msg;

	AliyunEbsBackupStorageBase$1$4(AliyunEbsBackupStorageBase$1 flow, DownloadImageMsg msg) {
		this.flow = flow;
		this.msg = msg;
	}

	@Override
	public void run(final FlowTrigger trigger, Map data) {
		// When snapshotExisted is set on the shared flow, the import is skipped and the trigger
		// moves on at once. The wait step checks the same flag.
		if (flow.snapshotExisted) {
			trigger.next();
			return;
		}

		ImportEbsSnapshotMsg imsg = new ImportEbsSnapshotMsg();
		imsg.setRegionId(flow.backupStorage.regionId);
		// The description embeds the image uuid: an image uuid of abc gives
		// "auto-import-from-add-image-abc".
		imsg.setDescription(String.format("auto-import-from-add-image-%s", msg.getImageInventory().getUuid()));
		imsg.setFormat(msg.getImageInventory().getFormat());
		imsg.setOceanUrl(flow.backupStorage.self.getUrl());
		imsg.setOssDomain(flow.backupStorage.ossDomain);
		imsg.setOssBucket(flow.backupStorage.ovo.getBucketName());
		imsg.setOssObject(flow.ossFileKey);
		imsg.setOssKey(flow.backupStorage.ossKey);
		imsg.setOssSecret(flow.backupStorage.ossSecret);
		// Sets the message's target from the service id and the backup storage uuid before it is
		// sent.
		flow.backupStorage.bus.makeTargetServiceIdByResourceUuid(imsg, "aliyun.plugin.sdk", flow.backupStorage.self.getUuid());
		flow.backupStorage.bus.send(imsg, new AliyunEbsBackupStorageBase$1$4$1(this, trigger, new AsyncBackup[0], trigger));
	}

	@Override
	public void rollback(final FlowRollback trigger, Map data) {
		// A cancel is sent only when flow.imports is set; it names flow.taskId, and its callback
		// continues the rollback. Otherwise the rollback goes on at once.
		if (flow.imports) {
			CancelEbsSnapshotTaskMsg cmsg = new CancelEbsSnapshotTaskMsg();
			cmsg.setOceanUrl(flow.backupStorage.self.getUrl());
			cmsg.setTaskId(flow.taskId);
			cmsg.setRegionId(flow.backupStorage.regionId);
			flow.backupStorage.bus.makeTargetServiceIdByResourceUuid(cmsg, "aliyun.plugin.sdk", flow.backupStorage.self.getUuid());
			flow.backupStorage.bus.send(cmsg, new AliyunEbsBackupStorageBase$1$4$2(this, trigger, new AsyncBackup[0], trigger));
		} else {
			trigger.rollback();
		}
	}
}
