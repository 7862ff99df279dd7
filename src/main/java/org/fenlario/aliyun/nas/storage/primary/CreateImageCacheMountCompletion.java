/*
 * Completion for the image-cache mount that CreateImageCacheMountFlow.run requests. On success it
 * records the returned mount in the shared AliyunKvmBackend$66 and moves the chain on with next. On
 * failure it fails the chain with the same error. Each public callback applies the thread-context
 * advice, then hands an AroundClosure to the async-backup advice. The aroundBody2 and aroundBody6
 * layers wrap a second closure for the single-call advice, while aroundBody0 and aroundBody4 hold
 * the actual bodies.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;

class CreateImageCacheMountCompletion  extends org.fenlario.header.core.ReturnValueCompletion<CreateMountDomainProperty> {


    /**
     * Forward trigger of the flow; each callback body calls exactly one of next or fail on it.
     */
    private final org.fenlario.header.core.workflow.FlowTrigger trigger;

    /**
     * Kept so that the success body can reach the flow's shared state.
     */
    final AliyunKvmBackend$66$3 flow;

    CreateImageCacheMountCompletion(AliyunKvmBackend$66$3 flow, AsyncBackup __masterAsyncBackup, AsyncBackup[] __asyncBackups, org.fenlario.header.core.workflow.FlowTrigger trigger){
        super(__masterAsyncBackup,__asyncBackups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(CreateMountDomainProperty returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
new CreateImageCacheMountCompletionClosure3(new Object[]{this, returnValue})
)
;
    }
	// the callback body itself, reached through the aspect closures
	static final void success_aroundBody0(CreateImageCacheMountCompletion param, CreateMountDomainProperty returnValue) {
    // The result is stored before next because, if a later step fails, the flow's rollback reads
    // this value and its isNewCreate flag to decide whether to unmount.
    param.flow.state.createImageCacheMount = returnValue;
    param.trigger.next();
    }
	static final void success_aroundBody2(CreateImageCacheMountCompletion param, CreateMountDomainProperty returnValue) {
CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(param,
new CreateImageCacheMountCompletionClosure1(new Object[]{param, returnValue})
)
;
    }

    @Override
    public void fail(org.fenlario.header.errorcode.ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
new CreateImageCacheMountCompletionClosure7(new Object[]{this, errorCode})
)
;
    }
	static final void fail_aroundBody4(CreateImageCacheMountCompletion param, org.fenlario.header.errorcode.ErrorCode errorCode) {
    // createImageCacheMount stays unset on this path, so the flow's rollback finds nothing to
    // unmount.
    param.trigger.fail(errorCode);
    }
	static final void fail_aroundBody6(CreateImageCacheMountCompletion param, org.fenlario.header.errorcode.ErrorCode errorCode) {
// The single-call advice wraps the failure body with a fresh closure carrying the same completion
// and error.
CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(param,
new CreateImageCacheMountCompletionClosure5(new Object[]{param, errorCode})
)
;
    }

}
