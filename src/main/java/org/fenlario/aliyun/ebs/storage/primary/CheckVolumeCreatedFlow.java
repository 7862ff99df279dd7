/*
 * A no-rollback workflow step that checks whether the EBS volume encoded in the image cache URL
 * already exists. If the parent's installPath does not point to such a volume, it advances at
 * once. Otherwise it asks the SDK service about the volume whose id is parsed from the cache's
 * install URL. CheckVolumeCreatedCallBack then updates the parent and finishes the trigger.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;

class CheckVolumeCreatedFlow extends NoRollbackFlow {
    String __name__ = "check if volume created already";
    final AliyunEbsPrimaryStorageBase$15 parent;
    private final DownloadIsoToPrimaryStorageMsg msg;

    CheckVolumeCreatedFlow(AliyunEbsPrimaryStorageBase$15 parent, DownloadIsoToPrimaryStorageMsg msg) {
        this.parent = parent;
        this.msg = msg;
    }

    public void run(FlowTrigger trigger, Map data) {
        // The test reads installPath while the volume id comes from imageCacheVO;
        // CreateImageCacheFlow sets installPath to that same URL.
        if (!AliyunEbsPrimaryStoragePathMaker.ebsVolumeFromImageCacheUrlCreated(parent.installPath)) {
            trigger.next();
            return;
        }

        GetEbsVolumeMsg gmsg = new GetEbsVolumeMsg();
        gmsg.setIzone(parent.storage.ivo.getZoneId());
        gmsg.setOceanUrl(parent.storage.self.getUrl());
        gmsg.setRegionId(parent.storage.regionId);
        gmsg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromImageCacheUrl(parent.imageCacheVO.getInstallUrl()));
        parent.storage.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk",
                parent.storage.self.getUuid());
        parent.storage.bus.send(gmsg, new CheckVolumeCreatedCallBack(CheckVolumeCreatedFlow.this,
                msg, new AsyncBackup[0], trigger));
    }
}
