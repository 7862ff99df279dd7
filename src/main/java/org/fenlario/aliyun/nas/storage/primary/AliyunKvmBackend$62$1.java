/*
 * Completion that reports an outcome to the caller's Completion and then calls next on a
 * SyncTaskChain. Both success and fail pass through thread-context advice, then AsyncBackupAspect
 * advice via AjcClosure3 or AjcClosure7. They then pass through CompletionSingleCallAspect advice
 * via AjcClosure1 or AjcClosure5 before reaching success_aroundBody0 or fail_aroundBody4. Both
 * final bodies advance the chain, so it moves on whatever the outcome.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$62$1 extends Completion {
    /**
     * Caller's completion, which is always told before the chain moves.
     */
    private final Completion completion;

    /**
     * Chain to advance once the outcome has been reported; both bodies call next on it.
     */
    private final SyncTaskChain chain;

    final AliyunKvmBackend$62 this$1;

    AliyunKvmBackend$62$1(final AliyunKvmBackend$62 this$1, AsyncBackup backup,
                          AsyncBackup[] asyncBackups, final Completion completion, final SyncTaskChain chain) {
        super(backup, asyncBackups);
        this.this$1 = this$1;
        this.completion = completion;
        this.chain = chain;
        // Thread-context advice runs after all three fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // woven call chain: thread context, async backup advice, then the single-call guard
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunKvmBackend$62$1$AjcClosure3(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunKvmBackend$62$1$AjcClosure7(os));
    }

    static final void success_aroundBody0(AliyunKvmBackend$62$1 callback) {
        // The caller is told first and the chain advanced second; if completion.success throws,
        // chain.next is not reached.
        callback.completion.success();
        callback.chain.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$62$1 callback) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = callback;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(callback,
                new AliyunKvmBackend$62$1$AjcClosure1(os));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$62$1 callback, ErrorCode errorCode) {
        // Failure also advances the chain, so an error does not stop it from moving on.
        callback.completion.fail(errorCode);
        callback.chain.next();
    }

    static final void fail_aroundBody6(AliyunKvmBackend$62$1 callback, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        // Slot 1 holds the error code that AjcClosure5 passes to fail_aroundBody4.
        os[0] = callback;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(callback,
                new AliyunKvmBackend$62$1$AjcClosure5(os));
    }
}
