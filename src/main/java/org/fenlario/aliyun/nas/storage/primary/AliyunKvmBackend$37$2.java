/*
 * Callback for mounting an image through a mount target that is already recorded. It forwards the
 * mount result or the error straight to the caller's completion and then advances the task chain,
 * with no cleanup on failure. Both success and fail pass through thread-context and async-backup
 * advice, then the single-call advice, before reaching their plain bodies.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$37$2 extends ReturnValueCompletion<CreateMountDomainProperty> {
	final AliyunKvmBackend$37 this$1;

    /**
     * Caller's completion; it is also the async-backup parent given to the constructor.
     */
    private final ReturnValueCompletion completion;
    private final SyncTaskChain chain;

	AliyunKvmBackend$37$2(AliyunKvmBackend$37 this$1, AsyncBackup parent, AsyncBackup[] children, ReturnValueCompletion completion, SyncTaskChain chain) {
		super(parent, children);

		this.this$1 = this$1;
		this.completion = completion;
		this.chain = chain;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
    public void success(CreateMountDomainProperty returnValue) {
	    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        
        // Async-backup advice runs AjcClosure3 into success_aroundBody2, which wraps
        // success_aroundBody0 in the single-call advice.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$37$2$AjcClosure3(new Object[] { this, returnValue }));
    }

	static final void success_aroundBody0(AliyunKvmBackend$37$2 ajc$this, CreateMountDomainProperty returnValue) {
		// The result reaches the caller before chain.next(), so the caller sees it before the
		// chain moves on.
		ajc$this.completion.success(returnValue);
		ajc$this.chain.next();
	}

	static final void success_aroundBody2(AliyunKvmBackend$37$2 ajc$this, CreateMountDomainProperty returnValue) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(ajc$this, new AliyunKvmBackend$37$2$AjcClosure1(new Object[] { ajc$this, returnValue }));
	}

	@Override
    public void fail(ErrorCode errorCode) {
	    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$37$2$AjcClosure7(new Object[] { this, errorCode }));
    }

	static final void fail_aroundBody4(AliyunKvmBackend$37$2 ajc$this, ErrorCode errorCode) {
		// Unlike the create path, no mount target is deleted: this callback is only used when a
		// record already existed, so only the error is passed on.
		ajc$this.completion.fail(errorCode);
		ajc$this.chain.next();
	}

	static final void fail_aroundBody6(AliyunKvmBackend$37$2 ajc$this, ErrorCode errorCode) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(ajc$this, new AliyunKvmBackend$37$2$AjcClosure5(new Object[] { ajc$this, errorCode }));
	}
}
