/*
 * Workflow step that waits for the snapshot named by the enclosing flow's snapshotId to be ready.
 * Both directions address the aliyun.plugin.sdk service, routed by this storage's uuid, and fill
 * in region, zone and URL from outer.base. run sends a wait message with the shared import/export
 * timeout and hands the reply to a callback. rollback sends a cancel for the same snapshot, and
 * its reply handler continues the rollback whatever the outcome. snapshotId must be set on the
 * enclosing object before either method runs.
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

class AliyunEbsPrimaryStorageBase$6$2 implements Flow {
    /**
     * Label of this step within the flow.
     */
    String __name__ = "wait for snapshot success";

    final AliyunEbsPrimaryStorageBase$6 outer;

    AliyunEbsPrimaryStorageBase$6$2(AliyunEbsPrimaryStorageBase$6 parent) {
        outer = parent;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        WaitEbsSnapshotMsg wmsg = new WaitEbsSnapshotMsg();
        wmsg.setRegionId(outer.base.regionId);
        wmsg.setiZone(outer.base.ivo.getZoneId());
        wmsg.setOceanUrl(outer.base.self.getUrl());
        wmsg.setSnapshotId(outer.snapshotId);
        // The same global setting bounds the wait on the export task in the later "wait for export
        // image success" step.
        wmsg.setTimeout(AliyunEbsGlobalConfig.IMPORT_EXPORT_SNAPSHOT_TIMEOUT.value(Long.class));
        // Routing by the storage uuid sends every call for one storage to the same service
        // instance.
        outer.base.bus.makeTargetServiceIdByResourceUuid(wmsg, "aliyun.plugin.sdk", outer.base.self.getUuid());
        // The trigger is passed twice: once as the error-handling caller and once as the trigger
        // the callback completes with next or fail.
        outer.base.bus.send(wmsg, new AliyunEbsWaitSnapshotCallBack(this, trigger, new AsyncBackup[0], trigger));
    }

    @Override
    public void rollback(final FlowRollback trigger, Map data) {
        CancelEbsSnapshotMsg cmsg = new CancelEbsSnapshotMsg();
        cmsg.setOceanUrl(outer.base.self.getUrl());
        cmsg.setSnapshotId(outer.snapshotId);
        cmsg.setIzone(outer.base.ivo.getZoneId());
        cmsg.setRegionId(outer.base.regionId);
        outer.base.bus.makeTargetServiceIdByResourceUuid(cmsg, "aliyun.plugin.sdk", outer.base.self.getUuid());
        // Cancels by snapshot id and zone, the same identifiers the wait used, so it targets the
        // same snapshot.
        outer.base.bus.send(cmsg, new AliyunEbsPrimaryStorageBase$6$2$2(this, trigger, new AsyncBackup[0], trigger));
    }
}
