/*
 * Merge step that folds the snapshot into the volume on the host. When the owner is offline it
 * sends an HTTP command to the agent; otherwise it sends a MergeVolumeSnapshotOnKvmMsg over the
 * message bus. Both paths carry the same fullRebase flag and the same source and target. Both
 * advance or fail the flow trigger through their callbacks. As a NoRollbackFlow, it defines no
 * rollback of its own.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.kvm.MergeVolumeSnapshotOnKvmMsg;

class AliyunKvmBackend$66$5 extends NoRollbackFlow {
    String __name__ = "offline-merge";
    final AliyunKvmBackend$66 owner;
    private final MergeVolumeSnapshotOnPrimaryStorageMsg msg;
    private final VolumeSnapshotInventory sp;
    private final VolumeInventory volume;
    /**
     * Passed to both callbacks as their backup and not completed directly here.
     */
    private final Completion completion;

    AliyunKvmBackend$66$5(AliyunKvmBackend$66 owner, MergeVolumeSnapshotOnPrimaryStorageMsg msg,
            VolumeSnapshotInventory sp, VolumeInventory volume, Completion completion) {
        this.owner = owner;
        this.msg = msg;
        this.sp = sp;
        this.volume = volume;
        this.completion = completion;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        if (owner.offline) {
            AliyunKvmBackend.OfflineMergeSnapshotCmd cmd = new AliyunKvmBackend.OfflineMergeSnapshotCmd();
            cmd.fullRebase = msg.isFullRebase();
            // The source is the snapshot's primary-storage install path and the destination is the
            // volume's install path; uuid identifies this primary storage.
            cmd.srcPath = sp.getPrimaryStorageInstallPath();
            cmd.destPath = volume.getInstallPath();
            cmd.uuid = owner.backend.self.getUuid();
            owner.backend.httpCall("/aliyun/nas/primarystorage/snapshot/offlinemerge", owner.hostUuid, cmd,
                    AliyunKvmBackend.AgentRsp.class,
                    new AliyunKvmBackend$66$5$1(this, completion, new AsyncBackup[0], trigger));
        } else {
            MergeVolumeSnapshotOnKvmMsg kmsg = new MergeVolumeSnapshotOnKvmMsg();
            kmsg.setFullRebase(msg.isFullRebase());
            kmsg.setHostUuid(owner.hostUuid);
            kmsg.setFrom(sp);
            kmsg.setTo(volume);
            // The message must be addressed to the service for this host before send is called.
            owner.backend.bus.makeTargetServiceIdByResourceUuid(kmsg, "host", owner.hostUuid);

            owner.backend.bus.send(kmsg, new AliyunKvmBackend$66$5$2(this, completion, new AsyncBackup[0], trigger));
        }
    }
}
