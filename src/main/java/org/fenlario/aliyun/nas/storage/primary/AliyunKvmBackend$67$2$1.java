/*
 * Handles the host's answer to the revert-volume HTTP call that AliyunKvmBackend$67$2 makes. On
 * success it copies the new install path and size from the response into the shared reply, then
 * advances the flow trigger. On failure it fails the trigger with the same error code. Each public
 * callback first runs SetThreadContextAspect's before advice and then passes a closure to
 * AsyncBackupAspect's around advice. The static aroundBody2/6 methods add a
 * CompletionSingleCallAspect around layer, and aroundBody0/4 hold the actual work.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;

class AliyunKvmBackend$67$2$1 extends ReturnValueCompletion<AliyunKvmBackend.RevertVolumeFromSnapshotRsp> {
    final AliyunKvmBackend$67$2 flow;

    /**
     * The same reply instance that $67 gives to the done handler $67$4, so filling it here is how
     * the new path and size reach the caller.
     */
    private final RevertVolumeFromSnapshotOnPrimaryStorageReply reply;

    /**
     * Trigger of the revert step; each callback calls exactly one of next or fail on it.
     */
    private final FlowTrigger trigger;

    AliyunKvmBackend$67$2$1(AliyunKvmBackend$67$2 this0, AsyncBackup $completion, AsyncBackup[] chain, RevertVolumeFromSnapshotOnPrimaryStorageReply reply, FlowTrigger trigger) {
        // $67$2 passes its outer completion as $completion with an empty chain.
        super($completion, chain);
        this.flow = this0;
        this.reply = reply;
        this.trigger = trigger;
        // HasThreadContextAspect's after advice runs only once all fields are assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // woven: the body runs through AsyncBackupAspect and then CompletionSingleCallAspect
    @Override
    public void success(AliyunKvmBackend.RevertVolumeFromSnapshotRsp ret) {
        // The thread-context before advice runs ahead of the AsyncBackupAspect around advice.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // args[0] is this and args[1] is the response; the closure keeps this array as its state.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = ret;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$67$2$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$67$2$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$67$2$1 self, AliyunKvmBackend.RevertVolumeFromSnapshotRsp ret) {
        // Only the path and size are copied into the reply. next() comes last so that later steps
        // and the done handler see a filled reply.
        self.reply.setNewVolumeInstallPath(ret.newVolumeInstallPath);
        self.reply.setSize(ret.size);
        self.trigger.next();
    }

    /**
     * Second layer: runs the success body under CompletionSingleCallAspect's around advice.
     */
    static final void success_aroundBody2(AliyunKvmBackend$67$2$1 self, AliyunKvmBackend.RevertVolumeFromSnapshotRsp ret) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = ret;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self,
                new AliyunKvmBackend$67$2$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$67$2$1 self, ErrorCode errorCode) {
        // The host's error is passed to the trigger unchanged, and nothing is written to the
        // reply.
        self.trigger.fail(errorCode);
    }

    /**
     * Second layer for failure, matching success_aroundBody2.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$67$2$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self,
                new AliyunKvmBackend$67$2$1$AjcClosure5(args));
    }
}
