/*
 * Same behaviour as AliyunKvmBackend$25$1: tells a caller's completion the outcome and then calls
 * next() on a SyncTaskChain on both paths. Each public method sets thread context, then passes
 * through two around advices by way of AjcClosure3 then AjcClosure1 for success, or AjcClosure7
 * then AjcClosure5 for failure. The bodies at the centre are the only places that notify the
 * completion or advance the chain.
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

// Woven completion: AsyncBackup advice wraps CompletionSingleCall advice, which wraps the actual body.
class AliyunKvmBackend$25$2 extends Completion {
    private final Completion completion;
    /**
     * Advanced after the completion is told the result, on success and on failure alike.
     */
    private final SyncTaskChain chain;
    final AliyunKvmBackend$25 outer;

    AliyunKvmBackend$25$2(AliyunKvmBackend$25 outer, AsyncBackup backup, AsyncBackup[] backups, Completion completion, SyncTaskChain chain) {
        super(backup, backups);
        this.outer = outer;
        this.completion = completion;
        this.chain = chain;
        // Called after the fields are set, so the advice sees this with its completion and chain.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        // Only this goes into the one-slot array, because success takes no argument.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmBackend$25$2$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode err) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = err;
        // The error sits at index 1, where AjcClosure7 and later AjcClosure5 read it.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmBackend$25$2$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunKvmBackend$25$2 self) {
        // The caller is notified first, and only then does the chain advance.
        self.completion.success();
        self.chain.next();
    }

    static final void success_aroundBody2(AliyunKvmBackend$25$2 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self, new AliyunKvmBackend$25$2$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$25$2 self, ErrorCode err) {
        // The error goes to the completion as it is, and the chain still moves on afterwards.
        self.completion.fail(err);
        self.chain.next();
    }

    static final void fail_aroundBody6(AliyunKvmBackend$25$2 self, ErrorCode err) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = err;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self, new AliyunKvmBackend$25$2$AjcClosure5(args));
    }
}
