/*
 * Reply completion for the create-empty-volume agent call, with plain bodies and no aspect calls.
 * success copies the command's install path and the qcow2 format onto the volume held by the
 * enclosing handler's parent, stores it under "volume" and advances the trigger. fail fails the
 * trigger with the agent's error code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$35$1$3$1 extends ReturnValueCompletion<AliyunKvmBackend.AgentRsp> {
    final AliyunKvmBackend.CreateEmptyVolumeCmd cmd;
    final Map data;
    final FlowTrigger trigger;
    final AliyunKvmBackend$35$1$3 handler;

    AliyunKvmBackend$35$1$3$1(AliyunKvmBackend$35$1$3 handler, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, AliyunKvmBackend.CreateEmptyVolumeCmd createEmptyVolumeCmd, Map map, FlowTrigger flowTrigger) {
        super(asyncBackup, asyncBackupArr);
        this.handler = handler;
        this.cmd = createEmptyVolumeCmd;
        this.data = map;
        this.trigger = flowTrigger;
    }

    @Override
    public void success(AliyunKvmBackend.AgentRsp returnValue) {
        this.handler.parent.volume.setInstallPath(this.cmd.installPath);
        this.handler.parent.volume.setFormat("qcow2");
        this.data.put("volume", this.handler.parent.volume);
        // next follows the put so later readers of the data map find the volume.
        this.trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        this.trigger.fail(errorCode);
    }
}
