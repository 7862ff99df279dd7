/*
 * Builds a volume from a volume snapshot on NAS primary storage as a chain of steps that share
 * this object's fields. The constructor fixes the install path, the snapshot to use and an empty
 * reply. Fields it leaves unset, such as hostUuid and the mount properties, are for the steps to
 * fill. The done handler returns the reply and the error handler returns the ErrorCode, both
 * through the same completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.aliyun.nas.message.CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply;
import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$64 extends ShareFlow {
    String hostUuid;
    String installPath;
    CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply reply;
    VolumeSnapshotInventory latest;
    CreateMountDomainProperty createMount;
    CreateMountDomainProperty createImageCacheMount;
    CreateMountDomainProperty createVolumeMount;
    final AliyunKvmBackend backend;
    private final ReturnValueCompletion completion;
    private final VolumeInventory spVolume;
    private final ImageInventory image;
    private final VolumeInventory volume;

    AliyunKvmBackend$64(AliyunKvmBackend backend, VolumeInventory volume, CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg, ReturnValueCompletion completion, VolumeInventory spVolume, ImageInventory image) {
        this.backend = backend;
        this.volume = volume;
        this.completion = completion;
        this.spVolume = spVolume;
        this.image = image;
        // Computed once from the storage and the target volume, so every step that reads
        // installPath gets the same path.
        this.installPath = AliyunNasPrimaryStoragePathMaker.makeVolumeInstallPath(this.backend.self, volume);
        this.latest = msg.getSnapshot();
        this.reply = new CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply();
    }

    /**
     * The unmount step is registered after the six other steps, followed by the done handler and
     * the error handler.
     */
    public void setup() {
        flow(new AliyunKvmBackend$64$1(this, this.spVolume));
        flow(new AliyunKvmBackend$64$2(this, this.image));
        flow(new AliyunKvmBackend$64$3(this, this.volume));
        flow(new AliyunKvmBackend$64$4(this, this.completion));
        flow(new AliyunKvmBackend$64$5(this, this.spVolume));
        flow(new AliyunKvmBackend$64$6(this, this.image));
        flow(new AliyunKvmBackend$64$7(this));
        done(new AliyunKvmBackend$64$8(this, this.completion, new AsyncBackup[0], this.completion));
        error(new AliyunKvmBackend$64$9(this, this.completion, new AsyncBackup[0], this.completion));
    }
}
