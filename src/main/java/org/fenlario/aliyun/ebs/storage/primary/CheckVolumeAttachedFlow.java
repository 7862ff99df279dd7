/*
 * A no-rollback workflow step that checks whether the cached EBS volume is already attached to the
 * parent's host. It advances without a query when no volume was found earlier, or when the cache
 * URL does not show an attachment to this host. Otherwise it asks the SDK service for the volume's
 * device path and lets CheckVolumeAttachedCallBack finish the trigger.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class CheckVolumeAttachedFlow extends NoRollbackFlow {
    String __name__ = "check if volume attached already";
    final AliyunEbsPrimaryStorageBase$15 parent;

    CheckVolumeAttachedFlow(AliyunEbsPrimaryStorageBase$15 parent) {
        this.parent = parent;
    }

    public void run(FlowTrigger trigger, Map data) {
        // ebsVolumeCreatedBefore is set only by CheckVolumeCreatedCallBack, so this step depends
        // on running after that lookup.
        if (!parent.ebsVolumeCreatedBefore) {
            trigger.next();
            return;
        }

        if (!AliyunEbsPrimaryStoragePathMaker.ebsVolumeFromImageCacheUrlAttached(parent.imageCacheVO.getInstallUrl(),
                parent.host.getUuid())) {
            trigger.next();
            return;
        }

        // volumeId is the id that CheckVolumeCreatedCallBack parsed from the cache URL when the
        // volume was found.
        GetEbsVolumeDevicePathMsg gmsg = new GetEbsVolumeDevicePathMsg();
        gmsg.setOceanUrl(parent.storage.evo.getUrl());
        gmsg.setVolumeId(parent.volumeId);
        gmsg.setIzone(parent.zoneId);
        gmsg.setRegionId(parent.storage.regionId);
        gmsg.setHostIp(parent.host.getManagementIp());
        parent.storage.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk",
                parent.storage.self.getUuid());
        parent.storage.bus.send(gmsg, new CheckVolumeAttachedCallBack(CheckVolumeAttachedFlow.this, trigger,
                new AsyncBackup[0], trigger));
    }
}
