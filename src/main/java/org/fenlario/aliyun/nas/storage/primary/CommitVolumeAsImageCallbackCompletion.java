/*
 * Forwards the backend's commit-volume-as-image response, or its error, to a wrapped
 * ReturnValueCompletion. Each call passes through the aspects in a fixed order. First the thread
 * context is set before the call. Then AsyncBackupAspect's around advice runs a closure, and that
 * closure calls the single-call method. That method wraps CompletionSingleCallAspect around a
 * second closure, which finally reaches successBody or failBody. Success and failure use matching
 * chains of closures.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class CommitVolumeAsImageCallbackCompletion extends ReturnValueCompletion<AliyunKvmBackend.CommitVolumeAsImageRsp> {
    final AliyunKvmBackend backend;

    /**
     * Raw-typed downstream completion, so the response object is handed on without any conversion.
     */
    private final ReturnValueCompletion completion;

    CommitVolumeAsImageCallbackCompletion(AliyunKvmBackend backend, AsyncBackup async, AsyncBackup[] allForwardingCallbacks, ReturnValueCompletion completion) {
        super(async, allForwardingCallbacks);
        this.backend = backend;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(AliyunKvmBackend.CommitVolumeAsImageRsp response) {
        // The thread context is set before the around chain starts, so it is already in place when
        // the nested closures run.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // Index 0 holds this completion and index 1 the response. The closures read the response
        // back from state[1].
        Object[] args = new Object[]{this, response};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new CommitVolumeAsImageCallbackSuccessAspectClosure(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        Object[] args = new Object[]{this, errorCode};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new CommitVolumeAsImageCallbackFailAspectClosure(args));
    }

    // the success body, run innermost in the aspect chain
    static final void successBody(CommitVolumeAsImageCallbackCompletion callback, AliyunKvmBackend.CommitVolumeAsImageRsp response) {
        // End of the success path. It is reached only through
        // CommitVolumeAsImageCallbackSuccessClosure, once the single-call aspect proceeds.
        callback.completion.success(response);
    }

    // makes sure the completion is only called once
    static final void successWithSingleCall(CommitVolumeAsImageCallbackCompletion callback, AliyunKvmBackend.CommitVolumeAsImageRsp response) {
        Object[] args = new Object[]{callback, response};
        // The single-call guard runs inside the AsyncBackupAspect advice, which entered through
        // CommitVolumeAsImageCallbackSuccessAspectClosure.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(callback,
                new CommitVolumeAsImageCallbackSuccessClosure(args));
    }

    // the fail body, run innermost in the aspect chain
    static final void failBody(CommitVolumeAsImageCallbackCompletion callback, ErrorCode errorCode) {
        // Mirrors successBody: the error code goes unchanged to the wrapped completion.
        callback.completion.fail(errorCode);
    }

    // makes sure the completion is only called once
    static final void failWithSingleCall(CommitVolumeAsImageCallbackCompletion callback, ErrorCode errorCode) {
        Object[] args = new Object[]{callback, errorCode};
        // Same nesting as the success path: AsyncBackupAspect outside, CompletionSingleCallAspect
        // inside, then failBody.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(callback,
                new CommitVolumeAsImageCallbackFailClosure(args));
    }
}
