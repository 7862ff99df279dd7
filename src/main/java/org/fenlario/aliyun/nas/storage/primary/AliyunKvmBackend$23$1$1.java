/*
 * Receives the agent's answer to a mount point update on one host and ends that host's batch step
 * by calling done on the NoErrorCompletion, whether the update succeeded or failed. success goes
 * through thread-context setup, AsyncBackupAspect, the single-call guard and finally
 * success_aroundBody0; fail takes the same layers to fail_aroundBody4. A failure is not passed up
 * directly. It is added to the enclosing batch's error list, logged, and the host is marked
 * Disconnected. The batch can then keep going and decide the overall result in its own done step.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.PrimaryStorageHostStatus;

class AliyunKvmBackend$23$1$1 extends ReturnValueCompletion<AliyunKvmBackend.AgentRsp> {
    /**
     * The runner for this host; through runner.loop the callback reaches the batch's shared error
     * list and the backend.
     */
    final AliyunKvmBackend$23$1 runner;
    /**
     * Batch step completion with no failure path, so both outcomes end by calling done on it.
     */
    private final NoErrorCompletion completion;
    /**
     * This and the next two fields are read only to build the warning message on failure.
     */
    private final String oldMountPoint;
    private final String newMountPoint;
    private final String hostUuid;
    AliyunKvmBackend$23$1$1(AliyunKvmBackend$23$1 runner, AsyncBackup baseTarget, AsyncBackup[] baseTargets, NoErrorCompletion completion, String oldMountPoint, String newMountPoint, String hostUuid){
        super(baseTarget, baseTargets);
        this.runner = runner;
        this.completion = completion;
        this.oldMountPoint = oldMountPoint;
        this.newMountPoint = newMountPoint;
        this.hostUuid = hostUuid;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(AliyunKvmBackend.AgentRsp rsp) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$23$1$1$AjcClosure3(new Object[]{this, rsp}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$23$1$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunKvmBackend$23$1$1 callback, AliyunKvmBackend.AgentRsp rsp) {
        // The AgentRsp is not read on this path, and the host's status is left as it was.
        callback.completion.done();
    }

    // guards against the completion being called more than once
    static final void success_aroundBody2(AliyunKvmBackend$23$1$1 callback, AliyunKvmBackend.AgentRsp rsp) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(callback,
                new AliyunKvmBackend$23$1$1$AjcClosure1(new Object[]{callback, rsp}));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$23$1$1 callback, ErrorCode errorCode) {
        // Errors from all hosts gather in the batch's shared list; when every host has finished,
        // the batch compares the list's size with the host count.
        callback.runner.loop.errors.add(errorCode);
        AliyunKvmBackend.logger.warn(String.format("unable to update the aliyun nas[uuid:%s, name:%s] mount point from %s to" +
                        " %s on the host[uuid:%s], %s. Put the host-nas into Disconnected status",
                callback.runner.loop.backend.self.getUuid(), callback.runner.loop.backend.self.getName(), callback.oldMountPoint, callback.newMountPoint, callback.hostUuid, errorCode));
        // Disconnected is set before done, so the status change is in place before the batch
        // counts this host as finished.
        callback.runner.loop.backend.updateHostPSStatus(PrimaryStorageHostStatus.Disconnected, callback.hostUuid);
        callback.completion.done();
    }

    // guards against the completion being called more than once
    static final void fail_aroundBody6(AliyunKvmBackend$23$1$1 callback, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(callback,
                new AliyunKvmBackend$23$1$1$AjcClosure5(new Object[]{callback, errorCode}));
    }
}
