/*
 * Receives the result of creating a mount domain for a volume. On success it starts a flow chain
 * with one step plus done and error handlers, and each of these is given the outer completion; the
 * handlers also get the task chain. On failure it reports the error to the outer completion and
 * advances the task chain. Each callback first gets thread context, then passes through
 * async-backup advice, then single-call advice, and only then reaches its body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$35$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
    private final String hostUuid;
    private final ReturnValueCompletion completion;

    final AliyunKvmBackend$35 outer;
    final VolumeInventory volume;
    /**
     * Held so the flow's done and error handlers, or fail_aroundBody4, can advance the chain;
     * success_aroundBody0 never calls next() itself.
     */
    private final SyncTaskChain taskChain;

    /**
     * backup and backups go to the superclass as async-backup targets; the creator in
     * AliyunKvmBackend$35 passes the outer completion as backup.
     */
    AliyunKvmBackend$35$1(AliyunKvmBackend$35 outer, AsyncBackup backup, AsyncBackup[] backups, VolumeInventory volume, SyncTaskChain taskChain, ReturnValueCompletion completion, String hostUuid) {
        super(backup, backups);
        this.outer = outer;
        this.volume = volume;
        this.taskChain = taskChain;
        this.completion = completion;
        this.hostUuid = hostUuid;
        // Called only after every field is assigned, so this object reaches the advice fully
        // built.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // Thread context is set, then the body runs inside the async-backup and single-call advice
    @Override
    public void success(CreateMountDomainProperty property) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = property;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$35$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$35$1$AjcClosure7(args));
    }

    /**
     * Innermost success body, reached through both advice layers. The flow name embeds the volume
     * uuid: volume abc gives mount-and-create-empty-volume-abc.
     */
    static final void success_aroundBody0(AliyunKvmBackend$35$1 self, CreateMountDomainProperty property) {
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("mount-and-create-empty-volume-%s", self.volume.getUuid()));
        // The task chain is handed to the done and error handlers rather than advanced here, and
        // the outer completion is each handler's async-backup target; the step gets the volume,
        // host and completion.
        chain.then(new AliyunKvmBackend$35$1$1(self, self.volume, self.hostUuid, self.completion)).done(new AliyunKvmBackend$35$1$2(self, self.taskChain, new AsyncBackup[]{self.completion}, self.completion, self.taskChain)).error(new AliyunKvmBackend$35$1$3(self, self.taskChain, new AsyncBackup[]{self.completion}, self.completion, self.taskChain)).start();
    }

    /**
     * Middle layer of success: wraps success_aroundBody0 in single-call advice through a closure
     * built from the same two-slot array.
     */
    static final void success_aroundBody2(AliyunKvmBackend$35$1 self, CreateMountDomainProperty property) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = property;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self, new AliyunKvmBackend$35$1$AjcClosure1(args));
    }

    /**
     * The outer completion hears of the error first, and the task chain is advanced after, since
     * no flow is started on this path to advance it.
     */
    static final void fail_aroundBody4(AliyunKvmBackend$35$1 self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
        self.taskChain.next();
    }

    /**
     * Middle layer of fail, wrapping fail_aroundBody4 in single-call advice.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$35$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self, new AliyunKvmBackend$35$1$AjcClosure5(args));
    }
}
