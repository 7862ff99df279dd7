/*
 * Completion that receives a CreateMountDomainProperty for a step of AliyunKvmBackend$64$2 and
 * turns it into a flow step result. success and fail first set the thread context, then pass a
 * closure to the async-backup around advice, whose body wraps the real work in a second closure
 * under the single-call around advice. The real success body stores the property in
 * createImageCacheMount on outer.owner and then advances the flow trigger. The real fail body
 * fails the trigger with the same error code and stores nothing.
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
class AliyunKvmBackend$64$2$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
    /**
     * Enclosing object; its owner field receives the mount result.
     */
    final AliyunKvmBackend$64$2 outer;
    /**
     * Flow step that is advanced on success or failed on error.
     */
    private final FlowTrigger trigger;

    /**
     * The asyncBackup and backups go to the superclass; only outer and trigger are kept here.
     */
    AliyunKvmBackend$64$2$1(AliyunKvmBackend$64$2 outer, AsyncBackup asyncBackup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(asyncBackup, backups);
        this.outer = outer;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /* (non-Javadoc)
     * @see org.fenlario.header.core.ReturnValueCompletion#success(java.lang.Object)
     */
    @Override
    public void success(CreateMountDomainProperty returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // Closure3 leads to success_aroundBody2, which wraps success_aroundBody0 in the
        // single-call advice.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$64$2$1$AjcClosure3(new Object[]{this, returnValue}));
    }
    
    /* (non-Javadoc)
     * @see org.fenlario.header.core.ReturnValueCompletion#fail(org.fenlario.header.errorcode.ErrorCode)
     */
    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        // Closure7 leads to fail_aroundBody6, which wraps fail_aroundBody4 in the single-call
        // advice.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$64$2$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunKvmBackend$64$2$1 _this, CreateMountDomainProperty returnValue) {
        // The result is stored before next is called, so later steps can read
        // createImageCacheMount.
        _this.outer.owner.createImageCacheMount = returnValue;
        _this.trigger.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$64$2$1 _this, CreateMountDomainProperty returnValue) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(_this, new AliyunKvmBackend$64$2$1$AjcClosure1(new Object[]{_this, returnValue}));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$64$2$1 _this, ErrorCode errorCode) {
        // On failure createImageCacheMount is not written by this completion.
        _this.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$64$2$1 _this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(_this, new AliyunKvmBackend$64$2$1$AjcClosure5(new Object[]{_this, errorCode}));
    }
}
