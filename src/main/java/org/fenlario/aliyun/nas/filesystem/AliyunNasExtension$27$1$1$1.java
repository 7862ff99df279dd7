/*
 * Turns the per-group Completion that syncAliyunNasRule reports to into the NoErrorCompletion the
 * batch gave this item. Success and failure both end by calling done; failure first adds its
 * ErrorCode to the errors list of the enclosing LoopAsyncBatch. Each entry point runs
 * SetThreadContextAspect's before advice and then AsyncBackupAspect's around advice with a
 * closure. The path for success is Closure3, success_aroundBody2, then CompletionSingleCallAspect
 * with Closure1, then success_aroundBody0. Failure goes the same way through Closure7,
 * fail_aroundBody6, Closure5 and fail_aroundBody4.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$27$1$1$1 extends Completion {
    /**
     * The runner that created this completion; its this$2 is the batch whose errors list decides
     * the overall result.
     */
    final AliyunNasExtension$27$1$1 this$1;
    /**
     * The per-item completion handed to the runner's run; every shown path of this class ends by
     * calling its done.
     */
    private final NoErrorCompletion val$completion;

    AliyunNasExtension$27$1$1$1(AliyunNasExtension$27$1$1 this$1, AsyncBackup $callee, AsyncBackup[] $reserves, NoErrorCompletion noErrorCompletion) {
        super($callee, $reserves);
        this.this$1 = this$1;
        this.val$completion = noErrorCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunNasExtension$27$1$1$1$AjcClosure3(args));
    }

    /**
     * Success does no bookkeeping: only done is called, so a success adds nothing to errors.
     */
    static final void success_aroundBody0(AliyunNasExtension$27$1$1$1 completion) {
        completion.val$completion.done();
    }

    // makes sure the completion is only called once
    static final void success_aroundBody2(AliyunNasExtension$27$1$1$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunNasExtension$27$1$1$1$AjcClosure1(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The ErrorCode rides in slot 1, which is where the failure closures read it from.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunNasExtension$27$1$1$1$AjcClosure7(args));
    }

    /**
     * The error is added before done because done may bring the batch to its own done, which
     * compares errors.size() with the number of groups.
     */
    static final void fail_aroundBody4(AliyunNasExtension$27$1$1$1 completion, ErrorCode errorCode) {
        completion.this$1.this$2.errors.add(errorCode);
        completion.val$completion.done();
    }

    static final void fail_aroundBody6(AliyunNasExtension$27$1$1$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunNasExtension$27$1$1$1$AjcClosure5(args));
    }
}
