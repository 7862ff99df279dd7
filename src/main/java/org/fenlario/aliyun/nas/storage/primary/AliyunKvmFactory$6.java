/*
 * Adapts one Completion callback onto a WhileCompletion so that both outcomes end the item with
 * done(). Each callback passes through SetThreadContextAspect and then through AsyncBackupAspect
 * with $AjcClosure3 or $AjcClosure7. Those closures reach success_aroundBody2 or fail_aroundBody6,
 * which wrap the bodies in CompletionSingleCallAspect via $AjcClosure1 or $AjcClosure5. Unlike
 * AliyunKvmFactory$3, a failure leaves no error on the WhileCompletion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmFactory$6 extends Completion {
    final AliyunKvmFactory this$0;
    /**
     * The loop-level completion; done() is the only method this class calls on it, whatever the
     * outcome.
     */
    private final WhileCompletion val$completion;

    AliyunKvmFactory$6(AliyunKvmFactory this$0, AsyncBackup backup, AsyncBackup[] otherBackups, WhileCompletion whileCompletion) {
        this.this$0 = this$0;
        this.val$completion = whileCompletion;
        super(backup, otherBackups);
        // Runs once the superclass constructor has stored the backups, handing the finished object
        // to the HasThreadContextAspect after-advice.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmFactory$6$AjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmFactory$6$AjcClosure7(new Object[]{this, errorCode}));
    }

    // body of success(), run inside the single-call advice
    static final void success_aroundBody0(AliyunKvmFactory$6 ajc$this) {
        ajc$this.val$completion.done();
    }

    static final void success_aroundBody2(AliyunKvmFactory$6 ajc$this) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(ajc$this, new AliyunKvmFactory$6$AjcClosure1(new Object[]{ajc$this}));
    }

    // body of fail(): the error is ignored and the loop moves on
    static final void fail_aroundBody4(AliyunKvmFactory$6 ajc$this, ErrorCode errorCode) {
        // No addError call comes before done(), so this failure's ErrorCode is never passed to the
        // WhileCompletion.
        ajc$this.val$completion.done();
    }

    static final void fail_aroundBody6(AliyunKvmFactory$6 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(ajc$this, new AliyunKvmFactory$6$AjcClosure5(new Object[]{ajc$this, errorCode}));
    }
}
