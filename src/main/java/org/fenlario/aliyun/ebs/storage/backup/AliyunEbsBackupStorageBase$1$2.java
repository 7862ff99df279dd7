/*
 * Flow step that, unless a snapshot was already found, asks the aliyun.oss.sdk service whether the
 * object named by ossFileKey exists in the backup storage's bucket.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.header.aliyun.oss.GetOssObjectMetaMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunEbsBackupStorageBase$1$2 extends NoRollbackFlow {
	
	final AliyunEbsBackupStorageBase$1 parent;
	String __name__ = "check if object existed";

	 AliyunEbsBackupStorageBase$1$2(AliyunEbsBackupStorageBase$1 o) {
		this.parent = o;
	}

	public void run(FlowTrigger trigger, Map data) {
		// snapshotExisted comes from the earlier snapshot check. When it is true, no OSS lookup is
		// made and existed keeps its prior value.
		if (this.parent.snapshotExisted) {
			trigger.next();
		} else {
			GetOssObjectMetaMsg gmsg = new GetOssObjectMetaMsg();
			gmsg.setRegionId(this.parent.backupStorage.regionId);
			gmsg.setBucketName(this.parent.backupStorage.ovo.getBucketName());
			gmsg.setFileName(this.parent.ossFileKey);
			gmsg.setOssDomain(this.parent.backupStorage.ossDomain);
			gmsg.setOssSecret(this.parent.backupStorage.ossSecret);
			gmsg.setOssKey(this.parent.backupStorage.ossKey);
			// Region, bucket, domain and credentials all come from the outer backup storage. The
			// reply callback records the result in existed.
			this.parent.backupStorage.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.oss.sdk", this.parent.backupStorage.self.getUuid());
			this.parent.backupStorage.bus.send(gmsg, new AliyunEbsBackupStorageBase$1$2$1(this, trigger, new AsyncBackup[0], trigger));
		}
	}
}
