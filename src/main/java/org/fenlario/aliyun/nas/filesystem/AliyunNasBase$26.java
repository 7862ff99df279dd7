/*
 * A no-rollback flow step that asks the SDK service for every access group of an account in a
 * region and hands the reply to $26$1. The message carries no group name, so the group is found by
 * name in the callback.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasBase$26 extends NoRollbackFlow
{
    String __name__;
    final AliyunNasBase base;
    private final String accountUuid;
    private final String regionId;
    private final AliyunNasAccessGroupVO vo;

    AliyunNasBase$26(final AliyunNasBase base, final AliyunNasAccessGroupVO vo, final String accountUuid, final String regionId) {
        super();
        this.base = base;
        this.vo = vo;
        this.accountUuid = accountUuid;
        this.regionId = regionId;
        this.__name__ = String.format("describe-access-group-%s-remote", vo.getName());
    }

    public void run(final FlowTrigger trigger, final Map data) {
        GetAliyunNasAccessGroupMsg gmsg = new GetAliyunNasAccessGroupMsg();
        gmsg.setAccountUuid(this.accountUuid);
        gmsg.setRegionId(this.regionId);
        // The request is routed to the "aliyun.plugin.sdk" service by the local record's uuid.
        this.base.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", this.vo.getUuid());
        // The trigger is passed both as the async-backup context and as the trigger the callback
        // advances or fails.
        this.base.bus.send(gmsg, new AliyunNasBase$26$1(this, trigger, new AsyncBackup[0], this.vo, data, trigger));
    }
}
