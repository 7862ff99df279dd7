/*
 * Handles the agent's reply to mounting an Aliyun NAS on one host and records the outcome as that
 * host's primary storage status. success and fail each run a thread-context before advice and then
 * pass AjcClosure3 or AjcClosure7 to an around advice. Through that closure the call reaches
 * aroundBody2 or aroundBody6, which pass AjcClosure1 or AjcClosure5 to a second around advice.
 * That second closure leads to aroundBody0 or aroundBody4, and the caller's completion is notified
 * only from those bodies.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.PrimaryStorageHostStatus;

// Woven completion: AsyncBackup advice wraps CompletionSingleCall advice, which wraps the actual body.
class AliyunKvmBackend$24 extends ReturnValueCompletion<AliyunKvmBackend.AgentRsp> {
    /**
     * Host uuid passed to updateHostPSStatus and written into both log messages.
     */
    private final String huuid;
    /**
     * The caller's completion; it gets success() or the same ErrorCode only after the host status
     * has been written.
     */
    private final Completion completion;
    final AliyunKvmBackend backend;

    /**
     * backup and backups go unchanged to the ReturnValueCompletion constructor.
     */
    AliyunKvmBackend$24(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, String huuid, Completion completion) {
        super(backup, backups);
        this.backend = backend;
        this.huuid = huuid;
        this.completion = completion;
        // Runs last, after every field is assigned, so the advice sees a fully set object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(AliyunKvmBackend.AgentRsp rsp) {
        // Thread context is set before the around advice starts, so every nested step runs with it
        // in place.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = rsp;
        // args[0] holds this and args[1] the response, which is the layout AjcClosure3 reads.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$24$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode err) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = err;
        // Uses the same layout as success, with the error at index 1 for AjcClosure7.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$24$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$24 self, AliyunKvmBackend.AgentRsp rsp) {
        // The status is written before the log and before completion.success(), so the caller
        // hears back only after the host is marked Connected.
        self.backend.updateHostPSStatus(PrimaryStorageHostStatus.Connected, self.huuid);
        AliyunKvmBackend.logger.debug(String.format("succeed to mount aliyun nas[uuid:%s] from host[uuid:%s]", self.backend.self.getUuid(), self.huuid));
        self.completion.success();
    }

    static final void success_aroundBody2(AliyunKvmBackend$24 self, AliyunKvmBackend.AgentRsp rsp) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = rsp;
        // Builds a fresh array for the inner advice, and AjcClosure1 reads the response from its
        // index 1.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self, new AliyunKvmBackend$24$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$24 self, ErrorCode err) {
        self.backend.updateHostPSStatus(PrimaryStorageHostStatus.Disconnected, self.huuid);
        // err.toString() is called on the passed error, so a null err would throw here before the
        // completion is told.
        AliyunKvmBackend.logger.warn(String.format("fail to mount aliyun nas[uuid:%s] from host[uuid:%s], because:%s", self.backend.self.getUuid(), self.huuid, err.toString()));
        // The wrapped completion gets the original ErrorCode, unchanged, after the host is marked
        // Disconnected.
        self.completion.fail(err);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$24 self, ErrorCode err) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = err;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self, new AliyunKvmBackend$24$AjcClosure5(args));
    }
}
