/*
 * Completion for the host lookup started by FindHostFlow.run. On success it writes the returned
 * host uuid and mount property into the flow's shared context and advances the flow. On failure it
 * fails the flow with the same error code. Each callback passes through the thread-context aspect,
 * async-backup around advice and single-call around advice before its static body runs.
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

class FindHostSuccessCompletion extends ReturnValueCompletion<CreateMountDomainProperty> {
    final FindHostFlow owner;
    private final FlowTrigger trigger;

    /**
     * FindHostFlow passes its FlowTrigger both as the backup and as the trigger.
     */
    FindHostSuccessCompletion(FindHostFlow owner, AsyncBackup bakcup, AsyncBackup[] bakcups, FlowTrigger trigger) {
        super(bakcup, bakcups);
        this.owner = owner;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * Both fields must be set before next(), because FindHostFlow.rollback checks createMount and
     * passes hostUuid to the unmount.
     */
    static final void handleSuccess(FindHostSuccessCompletion completion, CreateMountDomainProperty ret) {
        completion.owner.context.hostUuid = ret.getHostUuid();
        completion.owner.context.createMount = ret;
        completion.trigger.next();
    }

    static final void handleSuccessWithSingleCall(FindHostSuccessCompletion p, CreateMountDomainProperty ret) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        // The completion and the returned property go to the single-call around advice in a
        // closure array, in that order.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(p,
                new AliyunKvmBackend$59$1$1$AjcClosure1(new Object[]{p, ret}));
    }

    @Override
    public void success(CreateMountDomainProperty returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The closure array holds this completion first and the return value second.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunKvmBackend$59$1$1$AjcClosure3(new Object[]{this, returnValue}));
    }

    /**
     * The error goes to the flow unchanged. createMount is set only on success, so the state this
     * path leaves behind does not mark a new mount.
     */
    static final void handleFail(FindHostSuccessCompletion completion, ErrorCode err) {
        completion.trigger.fail(err);
    }

    static final void handleFailWithSingleCall(FindHostSuccessCompletion p, ErrorCode err) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(p,
                new FindHostSuccessCompletionFailBodyClosure(new Object[]{p, err}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new FindHostSuccessCompletionFailSingleCallClosure(new Object[]{this, errorCode}));
    }
}
