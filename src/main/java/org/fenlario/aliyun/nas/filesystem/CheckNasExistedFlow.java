package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemMsg;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.hybrid.core.HybridCascadeAction;

/**
 * Looks this file system up by its id in the data center's region under the session's account.
 * The delete that follows can then be skipped when this one is already gone.
 */
class CheckNasExistedFlow extends NoRollbackFlow {
    String __name__;
    final AliyunNasFileSystemCascadeExtension extension;
    private final AliyunNasFileSystemInventory nas;
    private final DataCenterVO dvo;
    private final HybridCascadeAction haction;

    CheckNasExistedFlow(AliyunNasFileSystemCascadeExtension ext, AliyunNasFileSystemInventory nas, HybridCascadeAction haction, DataCenterVO dvo) {
        this.extension = ext;
        this.nas = nas;
        this.haction = haction;
        this.dvo = dvo;
        __name__ = String.format("check-if-nas-filesystem-existed-%s", nas.getUuid());
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        GetAliyunNasFileSystemMsg gmsg = new GetAliyunNasFileSystemMsg();
        gmsg.setAccountUuid(haction.getSession().getAccountUuid());
        gmsg.setRegionId(dvo.getRegionId());
        gmsg.setFileSystemId(nas.getFileSystemId());
        // The lookup is routed to the SDK service instance picked by this file system's uuid.
        extension.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", nas.getUuid());

        extension.bus.send(gmsg, new CheckNasExistedCallBack(this, nas, data, trigger));
    }
}
