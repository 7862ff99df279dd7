/*
 * Builds the step chain for a merge-snapshot request: setup registers eight flow steps, then a
 * done handler that reports success and an error handler, each bound to the caller's completion.
 * The constructor only stores its inputs, and the non-final fields below hold state the steps
 * share as they run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$66 extends ShareFlow {
public void setup() {
                    flow(new AliyunKvmBackend$66$1(this, volume));
                    flow(new FindHostForMergeSnapshotFlow(this, volume));
                    flow(new AliyunKvmBackend$66$3(this, image));
                    flow(new AliyunKvmBackend$66$4(this, volumeSp, volume));
                    // Apart from the two handlers, this is the only step given the request message
                    // and the caller's completion.
                    flow(new AliyunKvmBackend$66$5(this, msg, sp, volume, completion));
                    flow(new AliyunKvmBackend$66$6(this, volume));
                    flow(new AliyunKvmBackend$66$7(this, volumeSp));
                    flow(new AliyunKvmBackend$66$8(this, image));
                    // Each handler gets its own empty backups array and receives the completion
                    // twice, as async backup and as the target it reports to.
                    AsyncBackup[] sbacks0 = new AsyncBackup[0];
                    done(new AliyunKvmBackend$66$9(this, completion, sbacks0, completion));
                    AsyncBackup[] sbacks1 = new AsyncBackup[0];
                    error(new AliyunKvmBackend$66$10(this, completion, sbacks1, completion));
                }
AliyunKvmBackend$66(AliyunKvmBackend backend,Completion completion,VolumeInventory volume,ImageInventory image,VolumeInventory volumeSp,MergeVolumeSnapshotOnPrimaryStorageMsg msg,VolumeSnapshotInventory sp) {
        this.backend = backend;
        this.completion = completion;
        this.volume = volume;
        this.image = image;
        this.volumeSp = volumeSp;
        this.msg = msg;
        this.sp = sp;
    }
final AliyunKvmBackend backend;
private final Completion completion;
private final VolumeInventory volume;
private final ImageInventory image;
private final VolumeInventory volumeSp;
private final MergeVolumeSnapshotOnPrimaryStorageMsg msg;
private final VolumeSnapshotInventory sp;
/**
 * Neither final nor private, so nested step classes in this package can read and set these between
 * steps.
 */
String hostUuid;
CreateMountDomainProperty createMount;
CreateMountDomainProperty createSpMount;
CreateMountDomainProperty createImageCacheMount;
/**
 * Starts true; setup never changes it.
 */
boolean offline = true;
}
