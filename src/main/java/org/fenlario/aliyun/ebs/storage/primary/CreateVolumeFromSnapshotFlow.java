/*
 * Workflow step that creates an EBS volume from owner.snapshotId by sending a CreateEbsVolumeMsg
 * to the aliyun.plugin.sdk service of this primary storage, and deletes it again on rollback. The
 * reply goes to CreateEbsVolumeCallback, which sets owner.created and owner.volumeId and then
 * syncs capacity before the trigger moves on. Rollback reads owner.created to decide whether a
 * delete is needed, and the delete targets owner.volumeId.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.DeleteEbsVolumeMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.utils.data.SizeUnit;

class CreateVolumeFromSnapshotFlow implements Flow {
    String __name__;

    final AliyunEbsPrimaryStorageBase$1 owner;

    private final VolumeInventory volume;
    private final ReturnValueCompletion completion;

    CreateVolumeFromSnapshotFlow(AliyunEbsPrimaryStorageBase$1 owner, VolumeInventory volume, ReturnValueCompletion completion) {
        this.owner = owner;
        this.volume = volume;
        this.completion = completion;

        __name__ = "create volume from snapshotid through ocean";
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        CreateEbsVolumeMsg cmsg = new CreateEbsVolumeMsg();
        // The IO type is the storage's default and is not taken from the volume.
        cmsg.setIoType(owner.storage.evo.getDefaultIoType());
        cmsg.setIzone(owner.storage.ivo.getZoneId());
        cmsg.setRegionId(owner.storage.regionId);
        // The inventory holds the size in bytes, and the message carries it in gigabytes.
        cmsg.setActualVolumeSizeGB(SizeUnit.BYTE.toGigaByte(volume.getSize()));
        cmsg.setOceanUrl(owner.storage.self.getUrl());
        // The callback also sets raw on the inventory, so the message and the inventory agree.
        cmsg.setFormat("raw");
        cmsg.setSnapshotId(owner.snapshotId);
        owner.storage.bus.makeTargetServiceIdByResourceUuid(cmsg, "aliyun.plugin.sdk", owner.storage.self.getUuid());
        // The caller's completion is passed as the async backup, and the trigger is handed on for
        // the callback to call.
        owner.storage.bus.send(cmsg, new CreateEbsVolumeCallback(this, completion,  new AsyncBackup[0], volume, trigger));
    }

    @Override
    public void rollback(final FlowRollback trigger, Map data) {
        // Skips the delete when creation never succeeded, because this flow has then not set
        // owner.volumeId.
        if (owner.created) {
            DeleteEbsVolumeMsg dmsg = new DeleteEbsVolumeMsg();
            dmsg.setIzone(owner.storage.ivo.getZoneId());
            dmsg.setVolumeId(owner.volumeId);
            dmsg.setRegionId(owner.storage.regionId);
            dmsg.setOceanUrl(owner.storage.self.getUrl());
            owner.storage.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", owner.storage.self.getUuid());
            owner.storage.bus.send(dmsg, new DeleteEbsVolumeCallback(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.rollback();
        }
    }
}
