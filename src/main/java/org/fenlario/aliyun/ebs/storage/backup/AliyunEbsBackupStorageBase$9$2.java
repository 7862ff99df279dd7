/*
 * Second step of the snapshot import chain: a step with no rollback that asks the plugin SDK
 * service to wait for the import task, leaving the trigger to the reply callback.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.AliyunEbsGlobalConfig;
import org.fenlario.aliyun.ebs.storage.message.WaitEbsSnapshotTaskFinishMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunEbsBackupStorageBase$9$2 extends NoRollbackFlow {
    String __name__ = "wait import snapshot finish";
    final AliyunEbsBackupStorageBase$9 this$1;

    AliyunEbsBackupStorageBase$9$2(AliyunEbsBackupStorageBase$9 outer) {
        this.this$1 = outer;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        WaitEbsSnapshotTaskFinishMsg tmsg = new WaitEbsSnapshotTaskFinishMsg();
        tmsg.setTaskId(this$1.taskId);
        tmsg.setOceanUrl(this$1.this$0.self.getUrl());
        tmsg.setRegionId(this$1.this$0.regionId);
        // The wait is bounded by the global import/export snapshot timeout, which is read as a
        // Long each time this step runs.
        tmsg.setTimeout(AliyunEbsGlobalConfig.IMPORT_EXPORT_SNAPSHOT_TIMEOUT.value(Long.class));
        this$1.this$0.bus.makeTargetServiceIdByResourceUuid(tmsg, "aliyun.plugin.sdk", this$1.this$0.self.getUuid());
        // run returns at once; the trigger is moved on or failed only when the reply reaches the
        // callback.
        this$1.this$0.bus.send(tmsg, new AliyunEbsBackupStorageBase$9$2$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
