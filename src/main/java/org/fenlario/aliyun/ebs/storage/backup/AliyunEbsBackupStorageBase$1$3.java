/*
 * Flow step that uploads the image from its URL into the OSS bucket under ossFileKey, and on
 * rollback can delete what it uploaded. run skips the upload when either earlier check found the
 * data: snapshotExisted from the snapshot lookup or existed from the OSS metadata lookup.
 * Otherwise it sends an UploadOssFileMsg with multi set to aliyun.oss.sdk. That message's callback
 * fills size, actualSize, md5Sum and puts on the outer $1 object. rollback reads puts to decide
 * whether anything needs deleting.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.AliyunEbsGlobalConfig;
import org.fenlario.header.aliyun.oss.DeleteOssBucketFileMsg;
import org.fenlario.header.aliyun.oss.UploadOssFileMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.storage.backup.DownloadImageMsg;

class AliyunEbsBackupStorageBase$1$3 implements Flow {
	
	final AliyunEbsBackupStorageBase$1 parent;
	String __name__ = "put object to oss";
	private final DownloadImageMsg msg;

	 AliyunEbsBackupStorageBase$1$3(AliyunEbsBackupStorageBase$1 o, DownloadImageMsg msg) {
		this.parent = o;
		this.msg = msg;
	}

	public void run(FlowTrigger trigger, Map data) {
		// Either flag means the data is already in place, so the trigger advances without
		// uploading.
		if (this.parent.snapshotExisted) {
			trigger.next();
		} else {
			if (this.parent.existed) {
				trigger.next();
			} else {
				UploadOssFileMsg umsg = new UploadOssFileMsg();
				umsg.setOssKey(this.parent.backupStorage.ossKey);
				umsg.setOssSecret(this.parent.backupStorage.ossSecret);
				umsg.setOssDomain(this.parent.backupStorage.ossDomain);
				umsg.setRegionId(this.parent.backupStorage.regionId);
				umsg.setBucketName(this.parent.backupStorage.ovo.getBucketName());
				umsg.setMulti(true);
				umsg.setOssBucketUuid(this.parent.backupStorage.evo.getOssBucketUuid());
				umsg.setOssFileKey(this.parent.ossFileKey);
				// The upload source is the URL of the image inventory carried by the
				// DownloadImageMsg.
				umsg.setUrl(this.msg.getImageInventory().getUrl());
				this.parent.backupStorage.bus.makeTargetServiceIdByResourceUuid(umsg, "aliyun.oss.sdk", this.parent.backupStorage.self.getUuid());
				this.parent.backupStorage.bus.send(umsg, new AliyunEbsBackupStorageBase$1$3$1(this, trigger, new AsyncBackup[0], trigger));
			}
		}
	}

	public void rollback(FlowRollback trigger, Map data) {
		// The file is deleted only when this step's upload succeeded and IMPORT_FAILED_ROLLBACK is
		// true. Otherwise rollback continues at once without touching OSS. For example, a skipped
		// upload never sets puts, so an object that already existed is not deleted here.
		if (this.parent.puts && (Boolean)AliyunEbsGlobalConfig.IMPORT_FAILED_ROLLBACK.value(Boolean.class)) {
			DeleteOssBucketFileMsg odmsg = new DeleteOssBucketFileMsg();
			odmsg.setRegionId(this.parent.backupStorage.regionId);
			odmsg.setOssKey(this.parent.backupStorage.ossKey);
			odmsg.setOssSecret(this.parent.backupStorage.ossSecret);
			odmsg.setOssDomain(this.parent.backupStorage.ossDomain);
			odmsg.setBucketName(this.parent.backupStorage.ovo.getBucketName());
			odmsg.setOssFileKey(this.parent.ossFileKey);
			this.parent.backupStorage.bus.makeTargetServiceIdByResourceUuid(odmsg, "aliyun.oss.sdk", this.parent.backupStorage.self.getUuid());
			this.parent.backupStorage.bus.send(odmsg, new AliyunEbsBackupStorageBase$1$3$2(this, trigger, new AsyncBackup[0], trigger));
		} else {
			trigger.rollback();
		}

	}
}
