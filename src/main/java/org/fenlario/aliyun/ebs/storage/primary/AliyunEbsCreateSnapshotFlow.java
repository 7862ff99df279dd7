/*
 * First step of building a template from an EBS volume. run asks the aliyun.plugin.sdk service to
 * snapshot the volume, then AliyunEbsCreateSnapshotCallBack advances or fails the flow. The
 * snapshot id is kept on the parent task, and that is how rollback knows whether there is a
 * snapshot to delete.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.DeleteEbsSnapshotMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;

class AliyunEbsCreateSnapshotFlow implements Flow {
    final AliyunEbsPrimaryStorageBase$6 parent;
    private final CreateTemplateFromVolumeOnPrimaryStorageMsg msg;
    String __name__ = "create snapshot";

    AliyunEbsCreateSnapshotFlow(AliyunEbsPrimaryStorageBase$6 parent, CreateTemplateFromVolumeOnPrimaryStorageMsg msg) {
        this.parent = parent;
        this.msg = msg;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        CreateEbsSnapshotMsg cmsg = new CreateEbsSnapshotMsg();
        cmsg.setRegionId(parent.base.regionId);
        cmsg.setIzone(parent.base.ivo.getZoneId());
        cmsg.setOceanUrl(parent.base.self.getUrl());
        // The EBS volume id is parsed from the volume's install path.
        cmsg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(msg.getVolumeInventory().getInstallPath()));
        // Routes the message to the aliyun.plugin.sdk service, picking the target by this primary
        // storage's uuid.
        parent.base.bus.makeTargetServiceIdByResourceUuid(cmsg, "aliyun.plugin.sdk", parent.base.self.getUuid());
        // The flow trigger is also passed in as the callback's async backup.
        parent.base.bus.send(cmsg, new AliyunEbsCreateSnapshotCallBack(this, trigger, new AsyncBackup[0], trigger));
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // A null snapshotId means run never got a successful reply. There is then nothing to
        // delete, and rollback continues at once.
        if (parent.snapshotId != null) {
            DeleteEbsSnapshotMsg dmsg = new DeleteEbsSnapshotMsg();
            dmsg.setOceanUrl(parent.base.self.getUrl());
            dmsg.setSnapshotId(parent.snapshotId);
            dmsg.setRegionId(parent.base.regionId);
            dmsg.setIzone(parent.base.ivo.getZoneId());
            parent.base.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", parent.base.self.getUuid());
            parent.base.bus.send(dmsg, new AliyunEbsDeleteSnapshotCallBack(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.rollback();
        }
    }
}
