/*
 * Handles the reply to a request that creates an access group rule. On success it copies the
 * returned rule id and the given account uuid onto the pending rule record, persists and refreshes
 * it through the base's database facade, and then reports success to the caller's completion. On
 * failure the record is left unsaved and the reply's error goes to the completion. Thread context
 * is set on entry, before the body runs.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.CreateAliyunNasAccessGroupRuleReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;

class AliyunNasBase$3 extends CloudBusCallBack {

    /**
     * Captures the record, account uuid and completion for the reply body; the thread-context
     * aspect runs only after these fields are set.
     */
    AliyunNasBase$3(AliyunNasBase aliyunNasBase, AsyncBackup backup, org.fenlario.header.core.AsyncBackup[] tasks, AliyunNasAccessRuleVO vo, String accountUuid, Completion completion) {
        super(backup, tasks);
        this.nasBase = aliyunNasBase;
        this.vo = vo;
        this.accountUuid = accountUuid;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    final AliyunNasBase nasBase;

    private final AliyunNasAccessRuleVO vo;

    private final String accountUuid;

    private final Completion completion;

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        Object[] args = new Object[]{this, reply};
        // the callback body runs inside the async backup aspect
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunNasBase$3$AjcClosure1(args));
    }

    static final void run_aroundBody0(AliyunNasBase$3 self, MessageReply reply) {
        if (reply.isSuccess()) {
            CreateAliyunNasAccessGroupRuleReply r = reply.castReply();
            self.vo.setRuleId(r.getRuleId());
            self.vo.setAccountUuid(self.accountUuid);
            // The record is stored before success is reported, so the completion never sees
            // success for an unsaved rule.
            self.nasBase.dbf.persistAndRefresh(self.vo);
            self.completion.success();
        } else {
            self.completion.fail(reply.getError());
        }
    }
}
