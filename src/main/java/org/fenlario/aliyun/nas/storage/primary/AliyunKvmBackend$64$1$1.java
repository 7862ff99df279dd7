/*
 * Completion that receives the CreateMountDomainProperty produced by the call made in
 * AliyunKvmBackend$64$1.run and turns it into a flow step result. success and fail first set the
 * thread context, then hand a closure to the async-backup around advice, and that closure's body
 * wraps the real work in a second closure under the single-call around advice. The real success
 * body stores the host uuid and the property on the enclosing AliyunKvmBackend$64, where the
 * flow's rollback later reads them, then advances the flow. The real fail body fails the flow with
 * the same error code.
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

// Callbacks run through the thread-context, async-backup and single-call aspects
class AliyunKvmBackend$64$1$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
    /**
     * Enclosing flow step; its own outer object holds the hostUuid and createMount state shared
     * with the rollback.
     */
    final AliyunKvmBackend$64$1 outer;
    private final FlowTrigger trigger;

    /**
     * AliyunKvmBackend$64$1.run passes the same flow trigger as asyncBackup and as trigger, with
     * an empty backups array.
     */
    AliyunKvmBackend$64$1$1(AliyunKvmBackend$64$1 outer, AsyncBackup asyncBackup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(asyncBackup, backups);
        this.outer = outer;
        this.trigger = trigger;
        // Runs only after both fields are assigned, so the advice sees a fully built completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /* (non-Javadoc)
     * @see org.fenlario.header.core.ReturnValueCompletion#success(java.lang.Object)
     */
    @Override
    public void success(CreateMountDomainProperty returnValue) {
        // The thread context is set before the around advice starts, so both advice layers and the
        // body run with it.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // Closure3 leads to success_aroundBody2, which wraps success_aroundBody0 in the
        // single-call advice.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$64$1$1$AjcClosure3(new Object[]{this, returnValue}));
    }
    
    /* (non-Javadoc)
     * @see org.fenlario.header.core.ReturnValueCompletion#fail(org.fenlario.header.errorcode.ErrorCode)
     */
    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$64$1$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunKvmBackend$64$1$1 _this, CreateMountDomainProperty returnValue) {
        // The host uuid is kept separately because rollback passes it to syncUnmount along with
        // createMount's mount uuid.
        _this.outer.outer.hostUuid = returnValue.getHostUuid();
        _this.outer.outer.createMount = returnValue;
        // The flow advances only after both fields are written, so a later rollback of this step
        // sees them.
        _this.trigger.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$64$1$1 _this, CreateMountDomainProperty returnValue) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(_this, new AliyunKvmBackend$64$1$1$AjcClosure1(new Object[]{_this, returnValue}));
    }

    /**
     * This path writes neither hostUuid nor createMount, so if createMount is still null the
     * rollback skips the unmount.
     */
    static final void fail_aroundBody4(AliyunKvmBackend$64$1$1 _this, ErrorCode errorCode) {
        _this.trigger.fail(errorCode);
    }

    /**
     * Outer layer of fail: the single-call around advice receives closure5, which runs
     * fail_aroundBody4.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$64$1$1 _this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(_this, new AliyunKvmBackend$64$1$1$AjcClosure5(new Object[]{_this, errorCode}));
    }
}
