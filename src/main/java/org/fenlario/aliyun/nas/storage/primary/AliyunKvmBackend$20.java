/*
 * Adapts one Completion into another: success and fail on this object pass the outcome on to the
 * wrapped completion, and the error code is passed unchanged. Each entry point first sets the
 * thread context, then runs its work inside an AsyncBackupAspect around-advice. The static bodies
 * below are the inner layers. The ...Body2 and ...Body6 steps wrap the call in the single-call
 * advice, and the ...Body0 and ...Body4 steps make the final forward. The constructor registers
 * the new instance with the thread-context aspect after both fields are assigned.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$20 extends Completion {
    /**
     * Caller's completion that receives the forwarded outcome; it is set once in the constructor
     * and never replaced.
     */
    private final Completion completion;
    final AliyunKvmBackend backend;
    AliyunKvmBackend$20(AliyunKvmBackend backend, AsyncBackup baseTarget, AsyncBackup[] baseTargets, Completion completion){
        super(baseTarget, baseTargets);
        this.backend = backend;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        // The thread context is set before the around-advice starts, so the forwarded call runs
        // with it already in place.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunKvmBackend$20$AjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunKvmBackend$20$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunKvmBackend$20 callback) {
        // Innermost step of success: the outcome passes through to the caller's completion
        // unchanged.
        callback.completion.success();
    }

    // guards against the completion being called more than once
    static final void success_aroundBody2(AliyunKvmBackend$20 callback) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(callback,
                new AliyunKvmBackend$20$AjcClosure1(new Object[]{callback}));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$20 callback, ErrorCode errorCode) {
        // Innermost step of fail: the same ErrorCode object is passed on, not wrapped or rebuilt.
        callback.completion.fail(errorCode);
    }

    // guards against the completion being called more than once
    static final void fail_aroundBody6(AliyunKvmBackend$20 callback, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(callback,
                new AliyunKvmBackend$20$AjcClosure5(new Object[]{callback, errorCode}));
    }
}
