/*
 * Workflow step that creates an EBS volume from the context's snapshot id for an ISO download, and
 * deletes it again on rollback. run skips to the next step when the context says a volume was
 * created before. Otherwise it builds a creation request from the storage's default IO type, zone,
 * region and URL and the ISO size in gigabytes, and sends it to the service bound to this
 * storage's uuid. The $15$7$1 callback records the result in the shared context, and rollback
 * reads that context to decide whether to send a delete.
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
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.utils.data.SizeUnit;

class AliyunEbsPrimaryStorageBase$15$7 implements Flow {

    String __name__ = "create volume from snapshotid through ocean";
    final AliyunEbsPrimaryStorageBase$15 context;
    private final DownloadIsoToPrimaryStorageMsg msg;
    private final ReturnValueCompletion completion;

    AliyunEbsPrimaryStorageBase$15$7(AliyunEbsPrimaryStorageBase$15 o, DownloadIsoToPrimaryStorageMsg msg, ReturnValueCompletion completion) {
        this.context = o;
        this.msg = msg;
        this.completion = completion;
    }

    public void run(FlowTrigger trigger, Map data) {
        if (context.ebsVolumeCreatedBefore) {
            trigger.next();
            return;
        }

        CreateEbsVolumeMsg cmsg = new CreateEbsVolumeMsg();
        cmsg.setIoType(context.storage.evo.getDefaultIoType());
        cmsg.setIzone(context.storage.ivo.getZoneId());
        cmsg.setRegionId(context.storage.regionId);
        // The inventory size is converted from bytes to gigabytes through SizeUnit, since the
        // request takes gigabytes.
        cmsg.setActualVolumeSizeGB(SizeUnit.BYTE.toGigaByte(msg.getIsoSpec().getInventory().getSize()));
        cmsg.setOceanUrl(context.storage.self.getUrl());
        // Format is fixed to raw for every volume this step creates.
        cmsg.setFormat("raw");
        cmsg.setSnapshotId(context.snapshotId);
        context.storage.bus.makeTargetServiceIdByResourceUuid(cmsg, "aliyun.plugin.sdk", context.storage.self.getUuid());
        // The caller's completion goes into the callback's backup slot; the trigger is what the
        // callback advances or fails.
        context.storage.bus.send(cmsg, new AliyunEbsPrimaryStorageBase$15$7$1(this, completion, new AsyncBackup[0], trigger));
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // In the creation callback, volumeId is set together with created, so this branch has the
        // id it needs for the delete.
        if (context.created) {
            DeleteEbsVolumeMsg dmsg = new DeleteEbsVolumeMsg();
            dmsg.setIzone(context.storage.ivo.getZoneId());
            dmsg.setVolumeId(context.volumeId);
            dmsg.setRegionId(context.storage.regionId);
            dmsg.setOceanUrl(context.storage.self.getUrl());
            context.storage.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", context.storage.self.getUuid());
            // The rollback handle is passed both as backup and as the handle to call, so the chain
            // waits for the delete reply before continuing.
            context.storage.bus.send(dmsg, new AliyunEbsPrimaryStorageBase$15$7$2(this, trigger, new AsyncBackup[0], trigger));
        } else {
            // Nothing was created by this step, so rollback proceeds at once.
            trigger.rollback();
        }
    }


}
