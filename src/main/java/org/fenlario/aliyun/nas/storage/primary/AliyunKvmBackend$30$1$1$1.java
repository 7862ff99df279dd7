/*
 * Resumes a workflow after a mount domain is created for an ISO download. On success it calls
 * trigger.next(), and the returned CreateMountDomainProperty is not used. On failure it calls
 * trigger.fail with the error code. The public success and fail methods set thread context, then
 * pass through AsyncBackupAspect and CompletionSingleCallAspect by way of the numbered closures
 * before the plain bodies run.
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

class AliyunKvmBackend$30$1$1$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
    /**
     * The enclosing flow step. It is stored here, but no method in this class reads it.
     */
    final AliyunKvmBackend$30$1$1 this$3;
    /**
     * The creating flow passes this same trigger as the AsyncBackup given to the super
     * constructor.
     */
    private final FlowTrigger trigger;

    AliyunKvmBackend$30$1$1$1(AliyunKvmBackend$30$1$1 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.this$3 = flow;
        this.trigger = trigger;
        // Runs after both fields are assigned, passing this callback to HasThreadContextAspect.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void success(final CreateMountDomainProperty returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$30$1$1$1$AjcClosure3(new Object[]{this, returnValue}));
    }

    static final void success_aroundBody0(AliyunKvmBackend$30$1$1$1 callback, CreateMountDomainProperty returnValue) {
        // Advancing the flow is the only effect of success.
        callback.trigger.next();
    }

    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$30$1$1$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody2(AliyunKvmBackend$30$1$1$1 callback, CreateMountDomainProperty returnValue) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(callback, new AliyunKvmBackend$30$1$1$1$AjcClosure1(new Object[]{callback, returnValue}));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$30$1$1$1 callback, ErrorCode errorCode) {
        // The error code goes to the trigger unchanged.
        callback.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$30$1$1$1 callback, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(callback, new AliyunKvmBackend$30$1$1$1$AjcClosure5(new Object[]{callback, errorCode}));
    }
}
