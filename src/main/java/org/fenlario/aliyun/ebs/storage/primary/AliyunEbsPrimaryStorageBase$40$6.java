/*
 * Flow step that asks the local image service to copy system tags from the source volume onto the
 * parent flow's image, then continues from the reply callback. It needs imageVO to be set by an
 * earlier step and defines no rollback.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.SyncSystemTagFromVolumeMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;

class AliyunEbsPrimaryStorageBase$40$6 extends NoRollbackFlow {
    String __name__ = "copy-system-tag-to-image";
    final AliyunEbsPrimaryStorageBase$40 parentFlow;
    private final CommitVolumeAsImageMsg msg;
    
    AliyunEbsPrimaryStorageBase$40$6(AliyunEbsPrimaryStorageBase$40 parentFlow, CommitVolumeAsImageMsg commitVolumeAsImageMsg) {
        this.parentFlow = parentFlow;
        this.msg = commitVolumeAsImageMsg;
    }
    
    @Override
    public void run(FlowTrigger trigger, Map data) {
        SyncSystemTagFromVolumeMsg smsg = new SyncSystemTagFromVolumeMsg();
        smsg.setImageUuid(parentFlow.imageVO.getUuid());
        smsg.setVolumeUuid(msg.getVolumeUuid());
        // The service id is local, so the message goes to the image service on this node; the
        // size-sync step instead routes by the image uuid.
        parentFlow.storageBase.bus.makeLocalServiceId(smsg, "image");
        parentFlow.storageBase.bus.send(smsg, new AliyunEbsPrimaryStorageBase$40$6$1(this, trigger, new AsyncBackup[0], msg, trigger));
    }

 }
