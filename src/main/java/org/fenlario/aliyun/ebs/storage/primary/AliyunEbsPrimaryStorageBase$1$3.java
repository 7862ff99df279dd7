/*
 * The snapshot check step asks the cloud SDK service whether the snapshot named in the shared
 * context exists. It supplies the storage's zone, region and URL, and routes the request by this
 * primary storage's uuid. The reply callback decides whether an import is needed, and this step
 * has no rollback.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.GetEbsSnapshotMsg;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg;

class AliyunEbsPrimaryStorageBase$1$3 extends NoRollbackFlow {
    String __name__ = "check if snapshot existed";

    AliyunEbsPrimaryStorageBase$1$3(AliyunEbsPrimaryStorageBase$1 flowCtx, InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg) {
        this.flowCtx = flowCtx;
        this.msg = msg;
    }

    final AliyunEbsPrimaryStorageBase$1 flowCtx;
    private final InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg;

    public void run(FlowTrigger trigger, Map data) {
        GetEbsSnapshotMsg gmsg = new GetEbsSnapshotMsg();
        gmsg.setIzone(flowCtx.storage.ivo.getZoneId());
        gmsg.setRegionId(flowCtx.storage.regionId);
        gmsg.setSnapshotId(flowCtx.snapshotId);
        gmsg.setOceanUrl(flowCtx.storage.self.getUrl());
        flowCtx.storage.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", flowCtx.storage.self.getUuid());
        // The original request is handed on so that the reply callback can read the template's
        // image and backup storage if it has to import the snapshot.
        flowCtx.storage.bus.send(gmsg, new AliyunEbsPrimaryStorageBase$1$3$1(this, trigger, new org.fenlario.header.core.AsyncBackup[0], trigger, msg));
    }
}
