/*
 * Handles the reply to the rule query that $28 sends. run applies thread-context advice, then
 * passes [this, reply] to async-backup around advice for run_aroundBody0. On success each remote
 * rule becomes a new local rule record: it gets a fresh uuid, is linked to the group's uuid and
 * the account, and is persisted on its own before the flow advances. On failure the flow fails
 * with the reply's error.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.AliyunNasAccessRuleProperty;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessRuleReply;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunNasBase$28$1 extends CloudBusCallBack
{
    final AliyunNasBase$28 flow;
    private final AliyunNasAccessGroupVO vo;
    private final String accountUuid;
    private final FlowTrigger trigger;

    AliyunNasBase$28$1(final AliyunNasBase$28 flow, final AsyncBackup context, final AsyncBackup[] contexts, final AliyunNasAccessGroupVO vo, final String accountUuid, final FlowTrigger trigger) {
        super( context, contexts);
        this.flow = flow;
        this.vo = vo;
        this.accountUuid = accountUuid;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(final MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunNasBase$28$1$AjcClosure1(args));
    }

    static final void run_aroundBody0(AliyunNasBase$28$1 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            GetAliyunNasAccessRuleReply rreply = reply.castReply();
            // store every remote rule of the group locally
            for (AliyunNasAccessRuleProperty rule : rreply.getPropertyList()) {
                AliyunNasAccessRuleVO rvo = new AliyunNasAccessRuleVO();
                // A fresh uuid is generated for each rule and no lookup by rule id is made, so
                // every successful reply inserts new rows.
                rvo.setUuid(Platform.getUuid());
                rvo.setRuleId(rule.getRuleId());
                rvo.setUserAccess(rule.getUserAccess());
                rvo.setSourceCidr(rule.getCidr());
                rvo.setAccessGroupUuid(callback.vo.getUuid());
                rvo.setPriority(rule.getPriority());
                // Enum.valueOf needs the remote rule string to match a constant name of
                // AliyunNasAccessRule exactly. Any other string throws IllegalArgumentException
                // before the trigger is called.
                rvo.setRule(AliyunNasAccessRule.valueOf(rule.getRule()));
                rvo.setAccountUuid(callback.accountUuid);
                // Rows are persisted one at a time. If the third of five rules fails, the first
                // two rows stay stored.
                callback.flow.base.dbf.persistAndRefresh(rvo);
            }
            callback.trigger.next();
            // The return stops the success path from also reaching the fail call below.
            return;
        }
        callback.trigger.fail(reply.getError());
    }
}
