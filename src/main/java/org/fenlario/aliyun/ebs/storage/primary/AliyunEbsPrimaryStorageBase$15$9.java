/*
 * No-rollback flow step that asks the service keyed by this storage's uuid for the volume's device
 * path on the host. Its reply callback turns that device path into the final install path. The
 * download message is kept for the callback, which needs the destination host uuid.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;

class AliyunEbsPrimaryStorageBase$15$9 extends NoRollbackFlow {
    String __name__ = "find device path and create installpath";
    private final DownloadIsoToPrimaryStorageMsg msg;

    AliyunEbsPrimaryStorageBase$15$9(AliyunEbsPrimaryStorageBase$15 parent, DownloadIsoToPrimaryStorageMsg msg) {
        this.parent = parent;
        this.msg = msg;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        // When the volume was attached before this run, no query is sent and installPath keeps its
        // current value.
        if (parent.ebsVolumeAttachedBefore) {
            trigger.next();
            return;
        }

        GetEbsVolumeDevicePathMsg gmsg = new GetEbsVolumeDevicePathMsg();
        gmsg.setOceanUrl(parent.storage.evo.getUrl());
        gmsg.setVolumeId(parent.volumeId);
        gmsg.setIzone(parent.zoneId);
        gmsg.setRegionId(parent.storage.regionId);
        gmsg.setHostIp(parent.host.getManagementIp());
        parent.storage.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", parent.storage.self.getUuid());
        parent.storage.bus.send(gmsg, new AliyunEbsPrimaryStorageBase$15$9$1(this, trigger, new AsyncBackup[0], msg, trigger));
    }
    final AliyunEbsPrimaryStorageBase$15 parent;
}
