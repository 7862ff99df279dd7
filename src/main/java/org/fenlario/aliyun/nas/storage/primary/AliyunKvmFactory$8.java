/*
 * Callback for one step of a WhileCompletion loop. Both success and failure end with
 * completion.done(), and a failure first adds its ErrorCode to a shared ErrorCodeList. Each public
 * method first applies SetThreadContextAspect's before advice, then gives a closure to
 * AsyncBackupAspect's around advice. That closure runs the aroundBody2 or aroundBody6 method,
 * which wraps the real body (aroundBody0 or aroundBody4) in CompletionSingleCallAspect's around
 * advice. So a real body runs only when both layers of advice proceed.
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
import org.fenlario.header.errorcode.ErrorCodeList;

class AliyunKvmFactory$8 extends Completion {
    final AliyunKvmFactory factory;
/**
 * Loop handle for the current step. Every path through the bodies ends by calling done on it.
 */
private final WhileCompletion completion;
/**
 * Shared collector of failures. In fail, the error is added to its causes and is not passed on
 * directly.
 */
private final ErrorCodeList errList;

    AliyunKvmFactory$8(AliyunKvmFactory outer, AsyncBackup backup, AsyncBackup[] backups, WhileCompletion completion, ErrorCodeList errList) {
this.factory = outer;
this.completion = completion;
this.errList = errList;
        super(backup, backups);
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
}


    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmFactory$8$AjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmFactory$8$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunKvmFactory$8 ajc$this) {
        ajc$this.completion.done();
}

    static final void success_aroundBody2(AliyunKvmFactory$8 ajc$this) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(ajc$this, new AliyunKvmFactory$8$AjcClosure1(new Object[]{ajc$this}));
}

    static final void fail_aroundBody4(AliyunKvmFactory$8 ajc$this, ErrorCode ec) {
        // The cause is recorded before done() so that it is already in the list when the loop
        // moves on. For example, two failed steps leave two causes here.
        ajc$this.errList.getCauses().add(ec);
        ajc$this.completion.done();
}

    static final void fail_aroundBody6(AliyunKvmFactory$8 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(ajc$this, new AliyunKvmFactory$8$AjcClosure5(new Object[]{ajc$this, errorCode}));
}
}
