/*
 * Second step of taking a snapshot. It waits for the snapshot made by the create step to finish,
 * using the snapshot id that step left on the shared owner, and on rollback it asks the SDK
 * service to cancel that snapshot. The wait is limited by a global-config timeout read as a Long.
 * WaitSnapshotCallBack chooses success or failure from the reply. CancelSnapshotCallBack continues
 * the rollback once the cancel is answered.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.AliyunEbsGlobalConfig;
import org.fenlario.aliyun.ebs.storage.message.CancelEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.WaitEbsSnapshotMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class WaitSnapshotFlow implements Flow {
    WaitSnapshotFlow(AliyunEbsPrimaryStorageBase$38 o) {
        owner = o;
        __name__ = "wait for create snapshot success";
    }
    @Override
    public void run(FlowTrigger t, Map data) {
        WaitEbsSnapshotMsg msg = new WaitEbsSnapshotMsg();
        msg.setRegionId(owner.base.regionId);
        msg.setiZone(owner.base.ivo.getZoneId());
        msg.setOceanUrl(owner.base.self.getUrl());
        // This depends on CreateSnapshotCallBack having stored the id on the owner. The flow keeps
        // no id of its own.
        msg.setSnapshotId(owner.snapshotId);
        // The timeout is read from the global config on every run, so a changed value applies to
        // the next wait.
        msg.setTimeout(AliyunEbsGlobalConfig.IMPORT_EXPORT_SNAPSHOT_TIMEOUT.value(Long.class));
        owner.base.bus.makeTargetServiceIdByResourceUuid(msg, "aliyun.plugin.sdk", owner.base.self.getUuid());
        owner.base.bus.send(msg, new WaitSnapshotCallBack(this, t, new AsyncBackup[0], t));
    }

    @Override
    public void rollback(FlowRollback t, Map data) {
        // The cancel is sent whatever the stored id is. The rollback continues only when
        // CancelSnapshotCallBack receives the reply.
        CancelEbsSnapshotMsg msg = new CancelEbsSnapshotMsg();
        msg.setOceanUrl(owner.base.self.getUrl());
        msg.setSnapshotId(owner.snapshotId);
        msg.setIzone(owner.base.ivo.getZoneId());
        msg.setRegionId(owner.base.regionId);
        owner.base.bus.makeTargetServiceIdByResourceUuid(msg, "aliyun.plugin.sdk", owner.base.self.getUuid());
        owner.base.bus.send(msg, new CancelSnapshotCallBack(this, t, new AsyncBackup[0], t));
    }

    final AliyunEbsPrimaryStorageBase$38 owner;
    String __name__;
}
