/*
 * A no-rollback workflow step that asks the SDK service whether the parent's EBS snapshot already
 * exists. It fills a lookup message with the storage's zone, region and URL and the parent's
 * snapshot id. The message is routed by this primary storage's uuid. CheckSnapshotCallBack then
 * finishes the trigger, either directly or after an import.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.GetEbsSnapshotMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;

class CheckSnapshotFlow extends NoRollbackFlow {
    String __name__ = "check if snapshot existed";
    final AliyunEbsPrimaryStorageBase$15 parent;
    private final DownloadIsoToPrimaryStorageMsg msg;

    CheckSnapshotFlow(AliyunEbsPrimaryStorageBase$15 parent, DownloadIsoToPrimaryStorageMsg msg) {
        this.parent = parent;
        this.msg = msg;
    }

    /**
     * The method returns right after sending the message and does not use the data map.
     */
    public void run(FlowTrigger trigger, Map data) {
        GetEbsSnapshotMsg gmsg = new GetEbsSnapshotMsg();
        gmsg.setIzone(parent.storage.ivo.getZoneId());
        gmsg.setRegionId(parent.storage.regionId);
        gmsg.setSnapshotId(parent.snapshotId);
        gmsg.setOceanUrl(parent.storage.self.getUrl());
        parent.storage.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk",
                parent.storage.self.getUuid());
        parent.storage.bus.send(gmsg, new CheckSnapshotCallBack(CheckSnapshotFlow.this, trigger, new AsyncBackup[0],
                trigger, msg));
    }
}
