/*
 * Second step of the revert flow chain. It builds a revert command from the snapshot's
 * primary-storage install path and the backend's own UUID, then posts it to the host's
 * revertvolume endpoint. It has no rollback. It leaves the step open until AliyunKvmBackend$67$2$1
 * calls next or fail on the trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;

class AliyunKvmBackend$67$2 extends NoRollbackFlow {
    String __name__ = "revert-volume-from-snapshot";

    final AliyunKvmBackend$67 shareFlow;

    private final RevertVolumeFromSnapshotOnPrimaryStorageMsg msg;

    private final ReturnValueCompletion completion;

    private final RevertVolumeFromSnapshotOnPrimaryStorageReply reply;

    AliyunKvmBackend$67$2(AliyunKvmBackend$67 this0, RevertVolumeFromSnapshotOnPrimaryStorageMsg msg, ReturnValueCompletion completion, RevertVolumeFromSnapshotOnPrimaryStorageReply reply) {
        super();
        this.shareFlow = this0;
        this.msg = msg;
        this.completion = completion;
        this.reply = reply;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        AliyunKvmBackend.RevertVolumeFromSnapshotCmd cmd = new AliyunKvmBackend.RevertVolumeFromSnapshotCmd();
        cmd.snapshotInstallPath = msg.getSnapshot().getPrimaryStorageInstallPath();
        // The UUID sent is the backend's self UUID, not the volume's.
        cmd.uuid = shareFlow.backend.self.getUuid();
        // hostUuid is read from the shared flow, so it must hold a value by the time this step
        // runs. completion becomes the callback's backup, with an empty chain.
        shareFlow.backend.httpCall("/aliyun/nas/primarystorage/revertvolume", shareFlow.hostUuid, cmd,
                AliyunKvmBackend.RevertVolumeFromSnapshotRsp.class,
                new AliyunKvmBackend$67$2$1(this, completion, new AsyncBackup[0], reply, trigger));
    }
}
