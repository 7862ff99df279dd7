/*
 * Handles the outcome of mounting a mount target that was just created. On success it marks the
 * result as newly created, passes it on and advances the chain. On failure it starts deleting that
 * mount target, reports the error and advances the chain. Both paths call chain.next() only after
 * the outer completion has been called. Callbacks pass through thread context, async-backup advice
 * and single-call advice first.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$37$1$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
    private final ReturnValueCompletion completion;
    private final SyncTaskChain chain;

    final AliyunKvmBackend$37$1 outer;
    /**
     * Uuid of the mount target deleted on failure; the success path does not read it.
     */
    private final String mountTargetUuid;

    AliyunKvmBackend$37$1$1(AliyunKvmBackend$37$1 outer, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion, SyncTaskChain chain, String mountTargetUuid) {
        super(backup, backups);
        this.outer = outer;
        this.completion = completion;
        this.chain = chain;
        this.mountTargetUuid = mountTargetUuid;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // Thread context is set, then the body runs inside the async-backup and single-call advice
    @Override
    public void success(CreateMountDomainProperty returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$37$1$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$37$1$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$37$1$1 self, CreateMountDomainProperty returnValue) {
        // Set before forwarding so the receiver sees newCreate true; the flag goes on the object
        // passed in.
        returnValue.setNewCreate(true);
        self.completion.success(returnValue);
        self.chain.next();
    }

    /**
     * Middle layer of success, wrapping success_aroundBody0 in single-call advice.
     */
    static final void success_aroundBody2(AliyunKvmBackend$37$1$1 self, CreateMountDomainProperty returnValue) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self, new AliyunKvmBackend$37$1$1$AjcClosure1(args));
    }

    // The freshly created mount target is removed again when mounting it fails
    static final void fail_aroundBody4(AliyunKvmBackend$37$1$1 self, ErrorCode errorCode) {
        // Passed a NopeCompletion, so the delete's outcome is not reported; completion.fail
        // follows as soon as deleteMountTarget returns, not from its callback.
        self.outer.this$1.this$0.deleteMountTarget(self.mountTargetUuid, new NopeCompletion(new AsyncBackup[0]));
        self.completion.fail(errorCode);
        // The chain is advanced on both paths, so it moves on whether or not mounting worked.
        self.chain.next();
    }

    static final void fail_aroundBody6(AliyunKvmBackend$37$1$1 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self, new AliyunKvmBackend$37$1$1$AjcClosure5(args));
    }
}
