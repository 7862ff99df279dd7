/*
 * Completion for the find-host flow step. On success it stores the host UUID and the mount result
 * on the enclosing AliyunKvmBackend$63 object and advances the flow; on failure it fails the flow
 * with the same error code. Each callback first sets thread context, then passes through
 * async-backup around advice and then single-call around advice before reaching
 * success_aroundBody0 or fail_aroundBody4. The stored createMount and hostUuid are what the step's
 * rollback reads later to decide whether to unmount and on which host.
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

class AliyunKvmBackend$63$1$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
    final AliyunKvmBackend$63$1 parent;
    /**
     * Flow trigger of the find-host step; each callback ends by calling either next or fail on it.
     */
    private final FlowTrigger trigger;

    AliyunKvmBackend$63$1$1(AliyunKvmBackend$63$1 parent, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.parent = parent;
        this.trigger = trigger;
        // The thread-context after advice runs once both fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(CreateMountDomainProperty returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // the body runs inside the async-backup advice, which in turn wraps the single-call advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The closures read index 0 as this completion and index 1 as the result, so the order
        // matters.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$63$1$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunKvmBackend$63$1$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$63$1$1 completion, CreateMountDomainProperty returnValue) {
        // Both fields are set before next() so that the rollback of the step, which reads
        // outer.createMount and outer.hostUuid, finds them filled in.
        completion.parent.outer.hostUuid = returnValue.getHostUuid();
        completion.parent.outer.createMount = returnValue;
        completion.trigger.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$63$1$1 completion, CreateMountDomainProperty returnValue) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = returnValue;
        // Single-call advice is the inner layer; proceeding from it reaches success_aroundBody0.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new AliyunKvmBackend$63$1$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$63$1$1 completion, ErrorCode errorCode) {
        // The error code is handed to the flow unchanged, and nothing is stored on the outer
        // object, so a later rollback sees createMount still null.
        completion.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$63$1$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        // Single-call advice wraps the failure body in the same way as the success path.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new AliyunKvmBackend$63$1$1$AjcClosure5(args));
    }
}
