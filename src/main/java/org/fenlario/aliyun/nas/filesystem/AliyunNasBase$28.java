/*
 * A no-rollback flow step that imports the rules of a group that already existed remotely. It
 * reads the "group" property that $26 stored and, when rules are present, asks the SDK service for
 * them by group name; $28$1 then stores them. A group that $27 has just created leaves "group"
 * unset, so this step only advances.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.AliyunNasAccessGroupProperty;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessRuleMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasBase$28 extends NoRollbackFlow
{
    String __name__;
    final AliyunNasBase base;
    private final String accountUuid;
    private final String regionId;
    private final AliyunNasAccessGroupVO vo;

    AliyunNasBase$28(final AliyunNasBase base, final AliyunNasAccessGroupVO vo, final String accountUuid, final String regionId) {
        super();
        this.base = base;
        this.vo = vo;
        this.accountUuid = accountUuid;
        this.regionId = regionId;
        this.__name__ = String.format("create-access-rules-for-group-%s", vo.getName());
    }

    @Override
    public void run(final FlowTrigger trigger, final Map data) {
        AliyunNasAccessGroupProperty property = (AliyunNasAccessGroupProperty) data.get("group");
        // only an existing remote group with rules needs its rules fetched
        if (property != null && property.getRuleCount() != 0) {
            GetAliyunNasAccessRuleMsg gmsg = new GetAliyunNasAccessRuleMsg();
            gmsg.setAccountUuid(this.accountUuid);
            gmsg.setRegionId(this.regionId);
            gmsg.setGroupName(this.vo.getName());
            this.base.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", this.vo.getUuid());
            this.base.bus.send(gmsg,
                    new AliyunNasBase$28$1(this, trigger, new AsyncBackup[0], this.vo, this.accountUuid, trigger));
            // The return leaves the advance to the callback, so trigger.next is not called twice.
            return;
        }
        trigger.next();
    }
}
