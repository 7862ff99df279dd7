/*
 * Callback for the unmount call made by AliyunKvmFactory$5: it forwards the outcome to the
 * caller's Completion and then advances the SyncTaskChain the task runs in. success() and fail()
 * each pass through SetThreadContextAspect, then through AsyncBackupAspect with
 * AliyunKvmFactory$5$1$AjcClosure3 or $AjcClosure7. Those closures call success_aroundBody2 or
 * fail_aroundBody6, which wrap the real bodies in CompletionSingleCallAspect via $AjcClosure1 or
 * $AjcClosure5.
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

class AliyunKvmFactory$5$1 extends Completion {
    final AliyunKvmFactory$5 this$1;
    /**
     * The caller's completion; AliyunKvmFactory$5 also passes it as this object's backup, so one
     * object serves both roles.
     */
    private final Completion val$completion;
    /**
     * The chain that ran the unmount task; this callback calls next() on it once the outcome has
     * been reported.
     */
    private final SyncTaskChain val$chain;

    AliyunKvmFactory$5$1(AliyunKvmFactory$5 this$1, AsyncBackup backup, AsyncBackup[] otherBackups, Completion completion, SyncTaskChain syncTaskChain) {
        this.this$1 = this$1;
        this.val$completion = completion;
        this.val$chain = syncTaskChain;
        super(backup, otherBackups);
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmFactory$5$1$AjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmFactory$5$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    // body of success(): report and release the chain
    static final void success_aroundBody0(AliyunKvmFactory$5$1 ajc$this) {
        ajc$this.val$completion.success();
        // next() follows success() here and fail() in the other body, so the chain advances on
        // both outcomes, and only after the caller has been told.
        ajc$this.val$chain.next();
    }

    static final void success_aroundBody2(AliyunKvmFactory$5$1 ajc$this) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(ajc$this, new AliyunKvmFactory$5$1$AjcClosure1(new Object[]{ajc$this}));
    }

    // body of fail(): report and release the chain
    static final void fail_aroundBody4(AliyunKvmFactory$5$1 ajc$this, ErrorCode errorCode) {
        ajc$this.val$completion.fail(errorCode);
        ajc$this.val$chain.next();
    }

    static final void fail_aroundBody6(AliyunKvmFactory$5$1 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(ajc$this, new AliyunKvmFactory$5$1$AjcClosure5(new Object[]{ajc$this, errorCode}));
    }
}
