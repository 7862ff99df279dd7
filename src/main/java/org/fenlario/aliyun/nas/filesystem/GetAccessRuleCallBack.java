/*
 * Bus callback for the rule-fetch flow. run sets the thread context and passes the callback and
 * the reply through AsyncBackupAspect's around advice, which reaches runBody via
 * GetAccessRuleCallBackClosure. runBody either stores the new rules and calls trigger.next, or
 * fails the trigger with the reply's error. The group and the account come from the constructor,
 * and the database facade is reached through flow.base.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.GetAliyunNasAccessRuleReply;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.Q;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class GetAccessRuleCallBack extends CloudBusCallBack {
    final GetAccessRuleFlow flow;
    private final AliyunNasAccessGroupVO vo;
    private final String accountUuid;
    private final FlowTrigger trigger;

    GetAccessRuleCallBack(GetAccessRuleFlow flow, AsyncBackup asyncBackup, AliyunNasAccessGroupVO vo, String accountUuid, FlowTrigger trigger) {
        super(asyncBackup);
        this.flow = flow;
        this.vo = vo;
        this.accountUuid = accountUuid;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = reply;
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new GetAccessRuleCallBackClosure(state));
    }

    /**
     * Body reached through the async backup aspect. An empty rule list stores nothing and still
     * calls next. Each rule the group has no row of (by rule id) becomes a new row with a fresh UUID,
     * tied to the group and account given to the flow.
     */
    static final void runBody(GetAccessRuleCallBack callBack, MessageReply reply) {
        if (reply.isSuccess()) {
            GetAliyunNasAccessRuleReply ruleReply = reply.castReply();
            ruleReply.getPropertyList().forEach(rule -> {
                // The existence check keys on the group uuid plus the rule id, so handling the
                // same reply twice stores each rule once. A rule id already present under the
                // group is skipped even if its other fields differ in the reply.
                if (Q.New(AliyunNasAccessRuleVO.class).eq(AliyunNasAccessRuleVO_.accessGroupUuid, callBack.vo.getUuid())
                        .eq(AliyunNasAccessRuleVO_.ruleId, rule.getRuleId()).isExists()) {
                    // This return ends only the current lambda call and moves on to the next rule,
                    // not out of runBody.
                    return;
                }
                AliyunNasAccessRuleVO rvo = new AliyunNasAccessRuleVO();
                rvo.setUuid(Platform.getUuid());
                rvo.setRuleId(rule.getRuleId());
                rvo.setUserAccess(rule.getUserAccess());
                rvo.setSourceCidr(rule.getCidr());
                rvo.setAccessGroupUuid(callBack.vo.getUuid());
                rvo.setPriority(rule.getPriority());
                rvo.setRule(AliyunNasAccessRule.valueOf(rule.getRule()));
                rvo.setAccountUuid(callBack.accountUuid);
                callBack.flow.base.dbf.persistAndRefresh(rvo);
            });

            // Reached only after the forEach has gone through every rule in the reply.
            callBack.trigger.next();
        } else {
            // On an error reply nothing is written, and the flow fails with the reply's error.
            callBack.trigger.fail(reply.getError());
        }
    }
}
