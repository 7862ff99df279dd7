/*
 * Flow step without rollback that asks for an access group's rules. run builds a
 * GetAliyunNasAccessRuleMsg from the account, region and group name, and routes it by the group's
 * uuid. It then sends the message with a GetAccessRuleCallBack that stores the rules and moves the
 * trigger on.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.GetAliyunNasAccessRuleMsg;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class GetAccessRuleFlow extends NoRollbackFlow {
    String __name__ = "get aliyun nas access group rule";

    private final String accountUuid;
    private final String regionId;
    private final AliyunNasAccessGroupVO vo;
    final AliyunNasBase base;

    GetAccessRuleFlow(AliyunNasBase base, String accountUuid, String regionId, AliyunNasAccessGroupVO vo) {
        this.base = base;
        this.accountUuid = accountUuid;
        this.regionId = regionId;
        this.vo = vo;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        GetAliyunNasAccessRuleMsg gmsg = new GetAliyunNasAccessRuleMsg();
        gmsg.setAccountUuid(accountUuid);
        gmsg.setRegionId(regionId);
        // The message names the group by its name, and the group's uuid is used only to pick the
        // target service.
        gmsg.setGroupName(vo.getName());
        base.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", vo.getUuid());
        base.bus.send(gmsg, new GetAccessRuleCallBack(this, trigger, vo, accountUuid, trigger));
    }
}
