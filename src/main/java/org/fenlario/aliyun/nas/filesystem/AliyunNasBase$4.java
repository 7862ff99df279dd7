/*
 * Queued task that creates an access rule in an access group from an
 * APICreateAliyunNasAccessGroupRuleMsg. run() sets thread context, then goes through
 * AsyncBackupAspect's around advice into run_aroundBody2, which wraps run_aroundBody0 in
 * LogSafeAspect's around advice. The body replies with an error at once for a duplicate rule.
 * Otherwise it builds a rule record and passes it to base, together with a completion that
 * publishes the reply and advances the chain.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupRuleEvent;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupRuleMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AliyunNasBase$4 extends ChainTask {
    final AliyunNasBase base;
    private final APICreateAliyunNasAccessGroupRuleMsg msg;

    AliyunNasBase$4(AliyunNasBase base, AsyncBackup backup, AsyncBackup[] backups, APICreateAliyunNasAccessGroupRuleMsg msg) {
        super(backup, backups);
        this.base = base;
        this.msg = msg;
        // The finally makes PassMaskWordsAspect's after advice run even if the thread-context
        // advice throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    /**
     * Every instance returns the same constant name, so all create-rule tasks share one sync
     * signature.
     */
    public String getSyncSignature() {
        return this.getName();
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunNasBase$4$AjcClosure3(args));
    }

    public String getName() {
        return "create-nas-access-group-rule";
    }

    // actual task body, run inside the log-safe aspect
    static final void run_aroundBody0(AliyunNasBase$4 task, SyncTaskChain chain) {
        APICreateAliyunNasAccessGroupRuleMsg msg = task.msg;
        APICreateAliyunNasAccessGroupRuleEvent evt = new APICreateAliyunNasAccessGroupRuleEvent(msg.getId());
        if (Q.New(AliyunNasAccessRuleVO.class)
                .eq(AliyunNasAccessRuleVO_.accessGroupUuid, msg.getAccessGroupUuid())
                .eq(AliyunNasAccessRuleVO_.sourceCidr, msg.getSourceCidrIp()).find() != null) {
            evt.setError(Platform.operr("access group rule [%s] already existed in access group [%s]", msg.getSourceCidrIp(), msg.getAccessGroupUuid()));
            task.base.bus.publish(evt);
            chain.next();
            return;
        }
        AliyunNasAccessRuleVO vo = new AliyunNasAccessRuleVO();
        // A caller-supplied resource UUID is kept; when it is null, a fresh one comes from
        // Platform.getUuid().
        vo.setUuid(msg.getResourceUuid() == null ? Platform.getUuid() : msg.getResourceUuid());
        vo.setPriority(msg.getPriority());
        vo.setAccessGroupUuid(msg.getAccessGroupUuid());
        // User access is fixed to no_squash here, whatever the message holds.
        vo.setUserAccess("no_squash");
        vo.setRule(AliyunNasAccessRule.valueOf(msg.getRwAccessType()));
        vo.setSourceCidr(msg.getSourceCidrIp());
        // chain.next() is not called on this path; the completion calls it after success or
        // failure. msg is passed to the completion as its AsyncBackup and the chain as its only
        // backup entry.
        AliyunNasBase.access$3(task.base, vo, msg.getSession().getAccountUuid(), new AliyunNasBase$4$1(task, msg, new AsyncBackup[]{chain}, evt, vo, chain));
    }

    static final void run_aroundBody2(AliyunNasBase$4 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = task;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AliyunNasBase$4$AjcClosure1(args));
    }
}
