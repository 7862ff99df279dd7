/*
 * Fifth step of the download flow: it waits for the import task named by flow.taskId to finish. It
 * does this by sending a wait message to the Aliyun SDK service, using a timeout read from the
 * IMPORT_EXPORT_SNAPSHOT_TIMEOUT global config as a Long. As a NoRollbackFlow it defines only run.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.AliyunEbsGlobalConfig;
import org.fenlario.aliyun.ebs.storage.message.WaitEbsSnapshotTaskFinishMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunEbsBackupStorageBase$1$5 extends NoRollbackFlow {
	String __name__ = "wait import snapshot finish";
	final AliyunEbsBackupStorageBase$1 flow;

	AliyunEbsBackupStorageBase$1$5(AliyunEbsBackupStorageBase$1 flow) {
		this.flow = flow;
	}

	@Override
	public void run(final FlowTrigger trigger, Map data) {
		// This is the same skip as in the import step: when the snapshot already exists, there is
		// no task to wait for.
		if (flow.snapshotExisted) {
			trigger.next();
			return;
		}

		WaitEbsSnapshotTaskFinishMsg tmsg = new WaitEbsSnapshotTaskFinishMsg();
		tmsg.setTaskId(flow.taskId);
		tmsg.setOceanUrl(flow.backupStorage.self.getUrl());
		tmsg.setRegionId(flow.backupStorage.regionId);
		tmsg.setTimeout(AliyunEbsGlobalConfig.IMPORT_EXPORT_SNAPSHOT_TIMEOUT.value(Long.class));
		flow.backupStorage.bus.makeTargetServiceIdByResourceUuid(tmsg, "aliyun.plugin.sdk", flow.backupStorage.self.getUuid());
		flow.backupStorage.bus.send(tmsg, new AliyunEbsBackupStorageBase$1$5$1(this, trigger, new AsyncBackup[0], trigger));
	}
}
