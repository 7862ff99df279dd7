/*
 * Adapts one Completion callback onto a WhileCompletion: success calls done, while failure records
 * the error with addError and then calls done. Each public callback first runs the
 * SetThreadContextAspect before-advice, then hands a closure holding its arguments to an
 * AsyncBackupAspect around-advice. The static aroundBody methods hold the real bodies, and the
 * even-numbered ones nest those bodies inside the CompletionSingleCallAspect around-advice.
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

class AliyunKvmFactory$3 extends Completion {
    final AliyunKvmFactory this$0;
    /**
     * The loop-level completion that both outcomes are forwarded to; it is final and set once in
     * the constructor.
     */
    private final WhileCompletion val$completion;

    AliyunKvmFactory$3(AliyunKvmFactory this$0, AsyncBackup backup, AsyncBackup[] otherBackups, WhileCompletion whileCompletion) {
        super(backup, otherBackups);
        this.this$0 = this$0;
        this.val$completion = whileCompletion;
        // Runs after the superclass has stored the backups, so the HasThreadContextAspect
        // after-advice sees the fully built object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // The closure captures this in its state array so the advice can call back into the body.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmFactory$3$AjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // The error code travels as the second state element of the closure, next to the target.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmFactory$3$AjcClosure7(new Object[]{this, errorCode}));
    }

    // body of success(), run inside the single-call advice
    static final void success_aroundBody0(AliyunKvmFactory$3 ajc$this) {
        ajc$this.val$completion.done();
    }

    static final void success_aroundBody2(AliyunKvmFactory$3 ajc$this) {
        // Wraps success_aroundBody0 in a closure holding only ajc$this, so the single-call advice
        // decides whether done() on the WhileCompletion is reached.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(ajc$this, new AliyunKvmFactory$3$AjcClosure1(new Object[]{ajc$this}));
    }

    // body of fail(), run inside the single-call advice
    static final void fail_aroundBody4(AliyunKvmFactory$3 ajc$this, ErrorCode errorCode) {
        // The error is added first so the WhileCompletion already holds it when done() signals the
        // end of this item.
        ajc$this.val$completion.addError(errorCode);
        ajc$this.val$completion.done();
    }

    static final void fail_aroundBody6(AliyunKvmFactory$3 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(ajc$this, new AliyunKvmFactory$3$AjcClosure5(new Object[]{ajc$this, errorCode}));
    }
}
