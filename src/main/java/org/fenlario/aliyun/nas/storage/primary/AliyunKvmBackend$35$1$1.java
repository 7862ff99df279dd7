/*
 * Flow step, without rollback, that asks the agent on one host to create an empty volume. run
 * builds the command from the volume and the backend's storage record, posts it to the agent, and
 * returns. The reply completion later advances or fails the trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$35$1$1 extends NoRollbackFlow {
    String __name__ = "create empty volume";
    final AliyunKvmBackend$35$1 parent;
    private final VolumeInventory volume;
    private final String hostUuid;
    private final ReturnValueCompletion completion;

    AliyunKvmBackend$35$1$1(AliyunKvmBackend$35$1 parent, VolumeInventory volume, String hostUuid, ReturnValueCompletion completion) {
        this.parent = parent;
        this.volume = volume;
        this.hostUuid = hostUuid;
        this.completion = completion;
    }

    public void run(FlowTrigger trigger, Map data) {
        AliyunKvmBackend.CreateEmptyVolumeCmd cmd = new AliyunKvmBackend.CreateEmptyVolumeCmd();
        // The path maker derives the install path from the backend's self record and the volume;
        // the reply completion later sets this same value on the volume.
        cmd.installPath = AliyunNasPrimaryStoragePathMaker.makeVolumeInstallPath(this.parent.outer.backend.self, this.volume);
        cmd.size = this.volume.getSize();
        cmd.volumeUuid = this.volume.getUuid();
        cmd.uuid = this.parent.outer.backend.self.getUuid();
        this.parent.outer.backend.httpCall("/aliyun/nas/primarystorage/createempty", this.hostUuid, cmd, AliyunKvmBackend.AgentRsp.class, new AliyunKvmBackend$35$1$1$1(this, this.completion, new AsyncBackup[0], this.volume, cmd, data, trigger));
    }
}
