/*
 * Bus callback that stores each rule in a rule-fetch reply as a new row under the handler's group
 * and account, then calls trigger.next. An error reply fails the trigger instead. It reads vo,
 * accountUuid and base from the AccessRuleDoneHandler given to it, so those must be set before a
 * reply arrives.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.GetAliyunNasAccessRuleReply;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class SaveAccessRuleCallBack extends CloudBusCallBack {
    final AccessRuleDoneHandler handler;
    final FlowTrigger trigger;

    SaveAccessRuleCallBack(AccessRuleDoneHandler handler, AsyncBackup asyncBackup, FlowTrigger trigger) {
        super(asyncBackup);
        this.handler = handler;
        this.trigger = trigger;
    }

    @Override
    public void run(MessageReply reply) {
        if (reply.isSuccess()) {
            GetAliyunNasAccessRuleReply reply1 = reply.castReply();
            // Unlike GetAccessRuleCallBack, this callback makes no existence check, so every rule
            // in the reply gets a new row with a fresh UUID.
            reply1.getPropertyList().forEach(rule -> {
                AliyunNasAccessRuleVO rvo = new AliyunNasAccessRuleVO();
                rvo.setUuid(Platform.getUuid());
                rvo.setRuleId(rule.getRuleId());
                rvo.setUserAccess(rule.getUserAccess());
                rvo.setSourceCidr(rule.getCidr());
                rvo.setAccessGroupUuid(handler.vo.getUuid());
                rvo.setPriority(rule.getPriority());
                rvo.setRule(AliyunNasAccessRule.valueOf(rule.getRule()));
                rvo.setAccountUuid(handler.accountUuid);
                handler.base.dbf.persistAndRefresh(rvo);
            });

            trigger.next();
        } else {
            trigger.fail(reply.getError());
        }
    }
}
