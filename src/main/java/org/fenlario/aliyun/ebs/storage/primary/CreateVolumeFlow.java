/*
 * Workflow step that creates a new EBS volume for a root-volume reinit and deletes it on rollback.
 * run sends a CreateEbsVolumeMsg, sized from the message's volume and using the owner's
 * snapshotId, to the aliyun.plugin.sdk service chosen by this storage's uuid. CreateVolumeCallBack
 * then records the result on the owner. rollback sends a DeleteEbsVolumeMsg only when the owner
 * marks the volume created and not deleted, and RollbackVolumeCallBack continues the rollback
 * after the reply.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.DeleteEbsVolumeMsg;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.utils.data.SizeUnit;

class CreateVolumeFlow implements Flow {
    final AliyunEbsPrimaryStorageBase$22 owner;
    String __name__ = "create-new-volume";
    private final ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg;
    private final Completion completion;

    CreateVolumeFlow(AliyunEbsPrimaryStorageBase$22 owner, ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg, Completion completion) {
        this.owner = owner;
        this.msg = msg;
        this.completion = completion;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        CreateEbsVolumeMsg cmsg = new CreateEbsVolumeMsg();
        cmsg.setIoType(owner.base.evo.getDefaultIoType());
        cmsg.setIzone(owner.base.ivo.getZoneId());
        cmsg.setRegionId(owner.base.regionId);
        // The volume size is held in bytes, while the message takes gigabytes.
        cmsg.setActualVolumeSizeGB(SizeUnit.BYTE.toGigaByte(msg.getVolume().getSize()));
        cmsg.setOceanUrl(owner.base.self.getUrl());
        cmsg.setFormat("raw");
        cmsg.setSnapshotId(owner.snapshotId);
        owner.base.bus.makeTargetServiceIdByResourceUuid(cmsg,
                "aliyun.plugin.sdk",
                owner.base.self.getUuid()
        );
        // The completion is passed along as the callback's async backup.
        owner.base.bus.send(cmsg, new CreateVolumeCallBack(this, completion, msg, trigger));
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        if (owner.created && !owner.deleted) {
            DeleteEbsVolumeMsg dmsg = new DeleteEbsVolumeMsg();
            dmsg.setIzone(owner.base.ivo.getZoneId());
            // The EBS volume id is parsed back out of the install path that CreateVolumeCallBack
            // set.
            dmsg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(owner.volumePath));
            dmsg.setRegionId(owner.base.regionId);
            dmsg.setOceanUrl(owner.base.self.getUrl());
            owner.base.bus.makeTargetServiceIdByResourceUuid(dmsg,
                    "aliyun.plugin.sdk",
                    owner.base.self.getUuid()
            );

            owner.base.bus.send(dmsg, new RollbackVolumeCallBack(this, trigger));
        } else {
            // Nothing was created, or it was already deleted, so the rollback continues at once.
            trigger.rollback();
        }
    }
}
