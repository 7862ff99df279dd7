/*
 * Completion for an access-rule deletion: it publishes the API event and then moves the task chain
 * on, whether the deletion succeeded or failed. success() and fail() each set the thread context
 * first. Each then goes through two around advices: async-backup through closure 3 or 7, then the
 * single-call aspect through closure 1 or 5, before the real body runs. On failure the error code
 * is set on the event before publishing. In both bodies next() comes after publish, so the chain
 * is released only once the event has been handed to the bus.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupRuleEvent;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasBase$11$1 extends Completion {
    final AliyunNasBase$11 outer;
    /**
     * Created by the deleting task with the request's message id; both outcomes publish this same
     * event.
     */
    private final APIDeleteAliyunNasAccessGroupRuleEvent evt;
    /**
     * The deleting task's chain; each body calls next() once to release it.
     */
    private final SyncTaskChain chain;

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasBase$11$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // args[1] holds the error code that closure 7 later reads from its stored state at index
        // 1.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasBase$11$1$AjcClosure7(args));
    }

    // Body of success(), run inside the single-call advice
    static final void success_aroundBody0(AliyunNasBase$11$1 completion) {
        completion.outer.base.bus.publish(completion.evt);
        completion.chain.next();
    }

    // Wraps success() in the single-call advice
    static final void success_aroundBody2(AliyunNasBase$11$1 completion) {
        // The single-call aspect sits between the async-backup advice and the body, so the body
        // runs inside both advices.
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunNasBase$11$1$AjcClosure1(args));
    }

    // Body of fail(), run inside the single-call advice
    static final void fail_aroundBody4(AliyunNasBase$11$1 completion, ErrorCode errorCode) {
        // The error is recorded on the event before publishing, so a failure still yields a
        // published event and a released chain.
        completion.evt.setError(errorCode);
        completion.outer.base.bus.publish(completion.evt);
        completion.chain.next();
    }

    // Wraps fail() in the single-call advice
    static final void fail_aroundBody6(AliyunNasBase$11$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunNasBase$11$1$AjcClosure5(args));
    }

    /**
     * The deleting task passes its message as the backup and the chain inside the backups array,
     * along with the shared event and the chain to release.
     */
    AliyunNasBase$11$1(AliyunNasBase$11 outer, AsyncBackup backup, AsyncBackup[] backups, APIDeleteAliyunNasAccessGroupRuleEvent evt, SyncTaskChain chain) {
        super(backup, backups);
        this.outer = outer;
        this.evt = evt;
        this.chain = chain;
        HasThreadContextAspect threadContextAspect = HasThreadContextAspect.aspectOf();
        threadContextAspect.ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
