/*
 * Builds the revert-volume-from-snapshot flow chain for AliyunKvmBackend. It runs an $67$1 step,
 * then the revert request ($67$2), then removal of a newly created temporary mount ($67$3). A done
 * handler returns the reply and an error handler fails the completion. The steps share state
 * through this object: $67$2 reads hostUuid, $67$3 reads createMount, and both call backend for
 * httpCall or syncUnmount.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$67 extends ShareFlow {
    /**
     * Read by $67$3; null, or a mount not newly created, means no unmount happens.
     */
    CreateMountDomainProperty createMount;

    /**
     * Host that receives both the revert command and the unmount.
     */
    String hostUuid;

    final AliyunKvmBackend backend;

    private final ReturnValueCompletion completion;

    private final VolumeInventory volume;

    private final RevertVolumeFromSnapshotOnPrimaryStorageMsg msg;

    private final RevertVolumeFromSnapshotOnPrimaryStorageReply reply;

    private final VolumeInventory spVolume;

    AliyunKvmBackend$67(AliyunKvmBackend this0, ReturnValueCompletion completion, VolumeInventory volume, RevertVolumeFromSnapshotOnPrimaryStorageMsg msg, RevertVolumeFromSnapshotOnPrimaryStorageReply reply, VolumeInventory spVolume) {
        super();
        this.backend = this0;
        this.completion = completion;
        this.volume = volume;
        this.msg = msg;
        this.reply = reply;
        this.spVolume = spVolume;
    }

    @Override
    public void setup() {
        // Order matters: the revert step reads hostUuid and the unmount step reads createMount
        // from this object, so each must be set before its step runs.
        flow(new AliyunKvmBackend$67$1(this, volume, msg));
        // snapshot revert
        flow(new AliyunKvmBackend$67$2(this, msg, completion, reply));
        // delete the new created mount
        flow(new AliyunKvmBackend$67$3(this, spVolume));
        // completion is passed twice, once as the handler's backup and once as the completion it
        // finishes.
        done(new AliyunKvmBackend$67$4(this, completion, new AsyncBackup[0], completion, reply));
        error(new AliyunKvmBackend$67$5(this, completion, new AsyncBackup[0], completion));
    }
}
