/*
 * Step with no rollback that sends a resize command for the volume to the host held in the shared
 * context; ResizeVolumeCompletion then finishes the step.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageMsg;
import org.fenlario.header.volume.VolumeInventory;

class ResizeVolumeFlow extends NoRollbackFlow {
    String __name__ = "resize-volume";

    final AliyunKvmBackend$59 context;
    private final VolumeInventory volume;
    private final ResizeVolumeOnPrimaryStorageMsg msg;

    ResizeVolumeFlow(AliyunKvmBackend$59 context, VolumeInventory volume, ResizeVolumeOnPrimaryStorageMsg msg) {
        this.context = context;
        this.volume = volume;
        this.msg = msg;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        AliyunKvmBackend.ResizeVolumeCmd cmd = new AliyunKvmBackend.ResizeVolumeCmd();
        cmd.installPath = volume.getInstallPath();
        // Only the target size comes from the message; the install path comes from the volume and
        // the uuid from the backend.
        cmd.size = msg.getSize();
        cmd.uuid = context.backend.self.getUuid();
        // Relies on context.hostUuid being filled in earlier, as FindHostSuccessCompletion does on
        // success.
        context.backend.httpCall("/aliyun/nas/primarystorage/resize", context.hostUuid, cmd, AliyunKvmBackend.ResizeVolumeRsp.class,
                new ResizeVolumeCompletion(this, msg, new AsyncBackup[0], volume, trigger));
    }
}
