/*
 * Completion for the create-access-rule task. On success it puts an inventory built from the
 * reloaded rule record on the reply event and publishes it; on failure it puts the error code on
 * that event and publishes it. success() and fail() first set thread context, then hand off to
 * AsyncBackupAspect's around advice through a closure. The static aroundBody pairs wrap the real
 * handling in CompletionSingleCallAspect's around advice. On either path the sync task chain is
 * advanced only after the event has been published.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupRuleEvent;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasBase$4$1 extends Completion {
    private final APICreateAliyunNasAccessGroupRuleEvent evt;
    /**
     * backup and backups go to Completion; the thread-context after advice runs last, once task,
     * evt, vo and chain are all assigned.
     */
    AliyunNasBase$4$1(final AliyunNasBase$4 task, final AsyncBackup backup, AsyncBackup[] backups, final APICreateAliyunNasAccessGroupRuleEvent evt, final AliyunNasAccessRuleVO vo, final SyncTaskChain chain) {
        super(backup, backups);
        this.task = task;
        this.evt = evt;
        this.vo = vo;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    private final AliyunNasAccessRuleVO vo;
    private final SyncTaskChain chain;

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasBase$4$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasBase$4$1$AjcClosure7(args));
    }

    // actual success handling, run inside the single-call aspect
    static final void success_aroundBody0(AliyunNasBase$4$1 completion) {
        // The inventory is built from what dbf.reload returns for vo. The event is published
        // before chain.next(), so the reply goes out before the chain is told to move on.
        completion.evt.setInventory(AliyunNasAccessRuleInventory.valueOf(completion.task.base.dbf.reload(completion.vo)));
        completion.task.base.bus.publish(completion.evt);
        completion.chain.next();
    }

    static final void success_aroundBody2(AliyunNasBase$4$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunNasBase$4$1$AjcClosure1(args));
    }

    // actual failure handling, run inside the single-call aspect
    static final void fail_aroundBody4(AliyunNasBase$4$1 completion, ErrorCode errorCode) {
        // Failure publishes the same event carrying the error and still calls chain.next(), so the
        // chain advances on failure too.
        completion.evt.setError(errorCode);
        completion.task.base.bus.publish(completion.evt);
        completion.chain.next();
    }

    static final void fail_aroundBody6(AliyunNasBase$4$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunNasBase$4$1$AjcClosure5(args));
    }

    /**
     * Enclosing task; its base field gives access to dbf and bus.
     */
    final AliyunNasBase$4 task;
}
