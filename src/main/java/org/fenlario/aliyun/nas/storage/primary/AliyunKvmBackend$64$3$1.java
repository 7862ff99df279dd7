/*
 * Completion for the backend call that ensures a mount for the new volume on the host. Each
 * callback runs thread-context advice, then AsyncBackupAspect around advice, then
 * CompletionSingleCallAspect around advice, and only then its body. On success the mount result is
 * stored on the outer object that the volume mount step's rollback also reads, and the flow
 * advances. On failure the flow fails with the same error.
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

// Records the created volume mount and moves the flow on, or fails the flow.
class AliyunKvmBackend$64$3$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
    /**
     * The volume mount step; its owner is the object that holds hostUuid and the mount results.
     */
    final AliyunKvmBackend$64$3 owner;
    /**
     * Flow trigger to advance or fail; the step also passes it as the AsyncBackup given to super.
     */
    private final FlowTrigger trigger;

    AliyunKvmBackend$64$3$1(AliyunKvmBackend$64$3 owner, AsyncBackup backup, AsyncBackup[] backups,
            FlowTrigger trigger) {
        super(backup, backups);
        this.owner = owner;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    @Override
    public void success(final CreateMountDomainProperty returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 is the target and slot 1 is the mount result; the closures read the value from
        // slot 1, so this order must stay.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$64$3$1$AjcClosure3(args));
    }
    
    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$64$3$1$AjcClosure7(args));
    }
    
    /**
     * Stored before next() so that, if a later step fails, the step's rollback can read
     * createVolumeMount and unmount a newly created mount.
     */
    static final void success_aroundBody0(final AliyunKvmBackend$64$3$1 completion, final CreateMountDomainProperty returnValue) {
        completion.owner.owner.createVolumeMount = returnValue;
        completion.trigger.next();
    }
    
    static final void success_aroundBody2(final AliyunKvmBackend$64$3$1 completion, final CreateMountDomainProperty property) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = property;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new AliyunKvmBackend$64$3$1$AjcClosure1(args));
    }
    
    /**
     * Nothing is recorded here, so createVolumeMount keeps its previous value and the error goes
     * straight to the flow.
     */
    static final void fail_aroundBody4(final AliyunKvmBackend$64$3$1 completion, final ErrorCode errorCode) {
        completion.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(final AliyunKvmBackend$64$3$1 completion, final ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new AliyunKvmBackend$64$3$1$AjcClosure5(args));
    }
}
