/*
 * Shared workflow that instantiates a root volume from a template on the EBS primary storage. Its
 * fields hold state the steps share: the storage base, the EBS volume and snapshot ids, the zone
 * id, the selected backup storage reference, and the created and attached flags. setup chains
 * seven steps in order; the last three create the volume from a snapshot, attach it to the host
 * and tag its device path. It then registers a done handler that returns the volume and an error
 * handler that fails the completion.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.image.ImageBackupStorageRefInventory;
import org.fenlario.header.storage.primary.InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$1 extends ShareFlow {
    final AliyunEbsPrimaryStorageBase storage;
    /**
     * Read by the device-path step and by the done handler, so it must hold the EBS volume id
     * before either of them runs.
     */
    String volumeId;
    String snapshotId;
    String zoneId;
    ImageBackupStorageRefInventory ref;
    boolean created;
    boolean attached;
    private final ReturnValueCompletion completion;
    private final InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg;
    private final VolumeInventory volume;
    private final HostInventory host;

    AliyunEbsPrimaryStorageBase$1(AliyunEbsPrimaryStorageBase base, InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg instantiateRootVolumeFromTemplateOnPrimaryStorageMsg, ReturnValueCompletion completion1, VolumeInventory volumeInventory, HostInventory hostInventory) {
        this.storage = base;
        this.msg = instantiateRootVolumeFromTemplateOnPrimaryStorageMsg;
        this.completion = completion1;
        this.volume = volumeInventory;
        this.host = hostInventory;
        // The backup storage selected in the template spec is taken from the message once, at
        // construction.
        this.ref = msg.getTemplateSpec().getSelectedBackupStorage();
        this.created = false;
        this.attached = false;
    }

    @java.lang.Override
    public void setup() {

        // Steps run in registration order. The device-path step, registered last, reads volumeId
        // and zoneId from this object.
        flow(new AliyunEbsPrimaryStorageBase$1$1(this));

        flow(new AliyunEbsPrimaryStorageBase$1$2(this, msg));

        flow(new AliyunEbsPrimaryStorageBase$1$3(this, msg));

        flow(new AliyunEbsPrimaryStorageBase$1$4(this, msg));

        flow(new CreateVolumeFromSnapshotFlow(this, volume, completion));

        flow(new AttachEbsVolumeFlow(this, host, msg));

        flow(new AliyunEbsPrimaryStorageBase$1$7(this, host, volume));

        // completion is passed both as the handler's AsyncBackup and as the completion it succeeds
        // or fails.
        done(new AliyunEbsPrimaryStorageBase$1$8(this, completion, new AsyncBackup[0], volume, completion));

        error(new AliyunEbsPrimaryStorageBase$1$9(this, completion, new AsyncBackup[0], completion));
    }
}
