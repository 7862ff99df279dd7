/*
 * Workflow step that asks the aliyun.plugin.sdk service, routed by the mount target's UUID, to
 * create the mount target for a file system and access group. AliyunNasMountTargetBase$4$1 handles
 * the reply. Its rollback does cloud work only when the shared flow data carries timeout=true,
 * which AliyunNasMountTargetBase$5$1 sets when the mount domain is reported inactive. In that case
 * it sends a delete for the recorded mount domain, and AliyunNasMountTargetBase$4$2 finishes the
 * rollback.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.CreateNasMountTargetMsg;
import org.fenlario.aliyun.nas.message.DeleteAliyunMountTargetMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class AliyunNasMountTargetBase$4 implements Flow {
    final AliyunNasMountTargetBase base;
    private final String accountUuid;
    private final String regionId;
    private final AliyunNasFileSystemVO nvo;
    private final AliyunNasAccessGroupVO gvo;

    AliyunNasMountTargetBase$4(AliyunNasMountTargetBase base, String accountUuid, String regionId, AliyunNasFileSystemVO nvo, AliyunNasAccessGroupVO gvo) {
        this.base = base;
        this.accountUuid = accountUuid;
        this.regionId = regionId;
        this.nvo = nvo;
        this.gvo = gvo;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        CreateNasMountTargetMsg msg = new CreateNasMountTargetMsg();
        msg.setAccountUuid(accountUuid);
        msg.setRegionId(regionId);
        msg.setFileSystemId(nvo.getFileSystemId());
        msg.setAccessGroupName(gvo.getName());
        // The access group's type doubles as the network type of the request.
        msg.setNetworkType(gvo.getType());
        // vpcId and vSwitchId come from base, where the create chain task stored them from the
        // inner message.
        msg.setVpcId(base.vpcId);
        msg.setvSwitchId(base.vSwitchId);
        base.bus.makeTargetServiceIdByResourceUuid(msg, "aliyun.plugin.sdk", base.self.getUuid());
        // trigger is passed both as the callback's backup and as the trigger it later calls next
        // or fail on.
        base.bus.send(msg, new AliyunNasMountTargetBase$4$1(this, trigger, new AsyncBackup[0], accountUuid, trigger));
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // A missing key counts as false. Every failure other than the inactive-domain case
        // therefore rolls back without sending a delete.
        Boolean timeout = (Boolean)data.get("timeout");
        if (timeout != null && timeout) {
            DeleteAliyunMountTargetMsg dmsg = new DeleteAliyunMountTargetMsg();
            dmsg.setFileSystemId(nvo.getFileSystemId());
            dmsg.setRegionId(regionId);
            // The domain comes from base.self, where the create callback stored it on success.
            dmsg.setMountTargetDomain(base.self.getMountDomain());
            dmsg.setAccountUuid(accountUuid);
            base.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", base.self.getUuid());
            base.bus.send(dmsg, new AliyunNasMountTargetBase$4$2(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.rollback();
        }
    }

    String __name__ = "create-mount-target";
}
