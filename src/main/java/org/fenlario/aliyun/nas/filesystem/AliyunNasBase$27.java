/*
 * Makes sure the access group exists remotely and is stored locally, based on the "group" entry
 * that $26 leaves in the flow data. Without that entry it sends a create request and $27$1
 * persists the record when the reply succeeds. With the entry it persists the record straight
 * away. Both paths set "flag" to "created". rollback reads that flag and removes only the local
 * row; it sends nothing to the remote side.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.AliyunNasAccessGroupProperty;
import org.fenlario.aliyun.nas.message.CreateAliyunNasAccessGroupMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class AliyunNasBase$27 implements org.fenlario.header.core.workflow.Flow
{
    String __name__;
    final AliyunNasBase base;
    private final String accountUuid;
    private final String regionId;
    private final AliyunNasAccessGroupVO vo;

    AliyunNasBase$27(final AliyunNasBase base, final AliyunNasAccessGroupVO vo, final String accountUuid, final String regionId) {
        this.base = base;
        this.vo = vo;
        this.accountUuid = accountUuid;
        this.regionId = regionId;
        this.__name__ = String.format("create-access-group-%s", vo.getName());
    }

    @Override
    public void run(final FlowTrigger trigger, final Map data) {
        AliyunNasAccessGroupProperty property = (AliyunNasAccessGroupProperty) data.get("group");
        if (property == null) {
            // the group does not exist remotely yet, create it there first
            CreateAliyunNasAccessGroupMsg cmsg = new CreateAliyunNasAccessGroupMsg();
            cmsg.setAccountUuid(this.accountUuid);
            cmsg.setRegionId(this.regionId);
            cmsg.setName(this.vo.getName());
            cmsg.setDescription(this.vo.getDescription());
            // The network type is sent as the enum constant's name, for example a type constant
            // VPC becomes the string "VPC".
            cmsg.setNetworkType(this.vo.getType().name());
            this.base.bus.makeTargetServiceIdByResourceUuid(cmsg, "aliyun.plugin.sdk", this.vo.getUuid());
            this.base.bus.send(cmsg,
                    new AliyunNasBase$27$1(this, trigger, new AsyncBackup[0], this.vo, this.accountUuid, data, trigger));
        } else {
            // For a group that already exists remotely, the remote description overwrites the
            // local one before the row is persisted.
            this.vo.setAccountUuid(this.accountUuid);
            this.vo.setDescription(property.getDescription());
            this.base.dbf.persistAndRefresh(this.vo);
            data.put("flag", "created");
            trigger.next();
        }
    }

    @Override
    public void rollback(final FlowRollback trigger, final Map data) {
        // With "flag" absent or set to any other value, nothing is removed, but the rollback
        // signal is still passed on below.
        final String flag = (String) data.get("flag");
        if ("created".equals(flag)) {
            this.base.dbf.removeByPrimaryKey(this.vo.getUuid(), AliyunNasAccessGroupVO.class);
        }
        trigger.rollback();
    }
}
