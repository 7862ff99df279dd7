/*
 * Completion for the agent reply to a create-empty-volume call, which drives one flow step
 * forward. success and fail each set the thread context, then pass through two nested
 * around-advices. The async backup aspect runs a closure that calls success_aroundBody2 or
 * fail_aroundBody6, and those hand a second closure to the single-call aspect, whose closure runs
 * the real body. On success the volume is filled in and the trigger advances; on failure the
 * trigger fails with the agent's error code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$35$1$1$1 extends ReturnValueCompletion<AliyunKvmBackend.AgentRsp> {
    final AliyunKvmBackend$35$1$1 flow;
    private final VolumeInventory volume;
    private final AliyunKvmBackend.CreateEmptyVolumeCmd cmd;
    private final Map data;
    private final FlowTrigger trigger;

    /**
     * super receives the caller's completion as the async backup, with an empty extra array, as
     * passed by the flow step's run.
     */
    AliyunKvmBackend$35$1$1$1(AliyunKvmBackend$35$1$1 flow, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, VolumeInventory volume, AliyunKvmBackend.CreateEmptyVolumeCmd cmd, Map data, FlowTrigger trigger) {
        super(asyncBackup, asyncBackupArr);
        this.flow = flow;
        this.volume = volume;
        this.cmd = cmd;
        this.data = data;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(AliyunKvmBackend.AgentRsp returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // async backup advice wraps the single call advice, which wraps the actual body
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$35$1$1$1$AjcClosure3(new Object[]{this, returnValue}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$35$1$1$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunKvmBackend$35$1$1$1 ajc$this, AliyunKvmBackend.AgentRsp returnValue) {
        // The install path is copied from the command that was sent, so the volume records the
        // path the agent was asked to create.
        ajc$this.volume.setInstallPath(ajc$this.cmd.installPath);
        ajc$this.volume.setFormat("qcow2");
        // The volume is stored under "volume", the key the flow's done handler reads back to
        // report the result to the caller.
        ajc$this.data.put("volume", ajc$this.volume);
        // next comes last so the done handler sees the updated volume in the data map.
        ajc$this.trigger.next();
    }

    /**
     * Runs inside the async backup advice and wraps the real success body in the single-call
     * advice.
     */
    static final void success_aroundBody2(AliyunKvmBackend$35$1$1$1 ajc$this, AliyunKvmBackend.AgentRsp rsp) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(ajc$this, new AliyunKvmBackend$35$1$1$1$AjcClosure1(new Object[]{ajc$this, rsp}));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$35$1$1$1 ajc$this, ErrorCode errorCode) {
        ajc$this.trigger.fail(errorCode);
    }

    /**
     * Failure counterpart of success_aroundBody2: wraps fail_aroundBody4 in the single-call
     * advice.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$35$1$1$1 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(ajc$this, new AliyunKvmBackend$35$1$1$1$AjcClosure5(new Object[]{ajc$this, errorCode}));
    }
}
