/*
 * Queries the Aliyun SDK service for the mount targets of one NAS file system, as the first step
 * of a check-then-delete pair; CheckMountTargetExistedCallBack handles the reply and writes the
 * "existed" flag.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.GetAliyunNasMountTargetMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.hybrid.core.HybridCascadeAction;

class CheckMountTargetExistedFlow extends NoRollbackFlow {

    String __name__;
    final AliyunNasMountTargetCascadeExtension extension;
    private final AliyunNasMountTargetInventory mount;
    private final HybridCascadeAction haction;
    private final String regionId;
    private final AliyunNasFileSystemVO nvo;

    CheckMountTargetExistedFlow(AliyunNasMountTargetCascadeExtension extension,
                                AliyunNasMountTargetInventory mount,
                                HybridCascadeAction haction,
                                String regionId, AliyunNasFileSystemVO nvo) {
        this.extension = extension;
        this.mount = mount;
        this.haction = haction;
        this.regionId = regionId;
        this.nvo = nvo;
        // The mount uuid in the name tells paired flows apart when several mount targets share one
        // chain.
        __name__ = String.format("check-if-mount-target-existed-%s", mount.getUuid());
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        GetAliyunNasMountTargetMsg gmsg = new GetAliyunNasMountTargetMsg();
        gmsg.setAccountUuid(haction.getSession().getAccountUuid());
        gmsg.setRegionId(regionId);
        // The lookup is by file system id, so the reply lists every mount target of that file
        // system, not just this one.
        gmsg.setFileSystemId(nvo.getFileSystemId());
        extension.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", mount.getUuid());
        // The trigger doubles as the async backup.
        extension.bus.send(gmsg, new CheckMountTargetExistedCallBack(this,
                trigger, new AsyncBackup[0], mount, data, trigger));
    }
}
