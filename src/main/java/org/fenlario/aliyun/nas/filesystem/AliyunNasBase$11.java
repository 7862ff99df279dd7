/*
 * Chain task that deletes one access rule, named by the API message's uuid. The sync signature is
 * the task name, so tasks for the same rule uuid carry equal signatures. run() sets the thread
 * context and goes through the async-backup and log-safe advices. run_aroundBody0 then loads the
 * rule vo and hands it, the session and the deletion mode to the base's deletion routine. The
 * completion passed along publishes the event and calls chain.next().
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupRuleEvent;
import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupRuleMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AliyunNasBase$11 extends ChainTask {
    final AliyunNasBase base;
    private final APIDeleteAliyunNasAccessGroupRuleMsg msg;

    /**
     * The signature is the name, so it depends only on the rule uuid.
     */
    public String getSyncSignature() {
        return getName();
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunNasBase$11$AjcClosure3(args));
    }

    public String getName() {
        // For example, a rule uuid of "abc" gives "delete-nas-access-group-rule-abc".
        return String.format("delete-nas-access-group-rule-%s", msg.getUuid());
    }

    // Body of run(), run inside the log-safe advice
    static final void run_aroundBody0(AliyunNasBase$11 task, SyncTaskChain chain) {
        // The event carries the request's message id; the completion publishes this event on
        // either outcome.
        final APIDeleteAliyunNasAccessGroupRuleEvent evt = new APIDeleteAliyunNasAccessGroupRuleEvent(task.msg.getId());

        // The rule row is read when the task actually runs on the chain, not when it is queued.
        AliyunNasAccessRuleVO vo = task.base.dbf.findByUuid(task.msg.getUuid(), AliyunNasAccessRuleVO.class);
        // The completion gets the message as its backup, the chain in its backups array, the
        // shared event, and the chain it must release.
        AliyunNasBase.access$4(task.base, vo, task.msg.getSession(), task.msg.getDeletionMode(),
                new AliyunNasBase$11$1(task, task.msg, new AsyncBackup[]{chain}, evt, chain));
    }

    // Wraps run() in the log-safe advice
    static final void run_aroundBody2(AliyunNasBase$11 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = task;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AliyunNasBase$11$AjcClosure1(args));
    }

    AliyunNasBase$11(AliyunNasBase base, AsyncBackup backup, AsyncBackup[] backups, APIDeleteAliyunNasAccessGroupRuleMsg msg) {
        super(backup, backups);
        this.base = base;
        this.msg = msg;
        // The try/finally makes the mask-words aspect run even if the thread-context aspect
        // throws.
        try {
            HasThreadContextAspect threadContextAspect = HasThreadContextAspect.aspectOf();
            threadContextAspect.ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect passMaskWordsAspect = PassMaskWordsAspect.aspectOf();
            passMaskWordsAspect.ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }
}
