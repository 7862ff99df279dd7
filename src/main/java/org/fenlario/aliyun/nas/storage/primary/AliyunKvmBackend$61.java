/*
 * Completion that passes success or failure unchanged to another Completion, adding advice layers
 * on the way. success runs thread-context advice, then AsyncBackupAspect advice around
 * AjcClosure3, which calls success_aroundBody2. That method runs CompletionSingleCallAspect advice
 * around AjcClosure1, which reaches success_aroundBody0 and the wrapped completion. fail takes the
 * same path through AjcClosure7, fail_aroundBody6, AjcClosure5 and fail_aroundBody4, with the
 * error code in slot 1 of each closure state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$61 extends Completion {
    /**
     * Downstream completion and the only place results are sent.
     */
    private final Completion completion;

    final AliyunKvmBackend backend;

    AliyunKvmBackend$61(final AliyunKvmBackend backend, AsyncBackup backup,
                        AsyncBackup[] asyncBackups, final Completion completion) {
        // backup and asyncBackups go to the superclass unchanged.
        super(backup, asyncBackups);
        this.backend = backend;
        this.completion = completion;
        // Thread-context advice runs once both fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // woven call chain: thread context, async backup advice, then the single-call guard
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Only the callback is packed, since success has no arguments.
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunKvmBackend$61$AjcClosure3(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        // The error code sits in slot 1, where AjcClosure7 and later AjcClosure5 read it.
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunKvmBackend$61$AjcClosure7(os));
    }

    static final void success_aroundBody0(AliyunKvmBackend$61 callback) {
        // Innermost success body; it does nothing else, so the result passes straight through.
        callback.completion.success();
    }

    static final void success_aroundBody2(AliyunKvmBackend$61 callback) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = callback;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(callback,
                new AliyunKvmBackend$61$AjcClosure1(os));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$61 callback, ErrorCode errorCode) {
        // Innermost failure body, which passes the same error code on.
        callback.completion.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$61 callback, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = callback;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(callback,
                new AliyunKvmBackend$61$AjcClosure5(os));
    }
}
