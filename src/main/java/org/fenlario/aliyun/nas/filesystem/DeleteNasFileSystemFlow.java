/*
 * Deletes one Aliyun NAS file system on the remote side as a step of the force-delete chain. It
 * sends a delete message carrying the file system id, the data center's region and the session's
 * account to the service chosen for the file system's uuid. Its callback removes the local row
 * once the reply succeeds.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.DeleteAliyunNasFileSystemMsg;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.hybrid.core.HybridCascadeAction;

class DeleteNasFileSystemFlow extends NoRollbackFlow {
    String __name__;

    final AliyunNasFileSystemCascadeExtension extension;
    private final AliyunNasFileSystemInventory nas;
    private final DataCenterVO dvo;
    private final HybridCascadeAction haction;

    DeleteNasFileSystemFlow(AliyunNasFileSystemCascadeExtension aliyunNasFileSystemCascadeExtension, AliyunNasFileSystemInventory nas, DataCenterVO dvo, HybridCascadeAction action) {
        this.extension = aliyunNasFileSystemCascadeExtension;
        this.nas = nas;
        this.dvo = dvo;
        this.haction = action;
        __name__ = String.format("delete-nas-filesystem-%s", nas.getUuid());
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // the file system is already gone on the remote side, nothing to delete
        Boolean existed = (Boolean) data.get("existed");
        // A missing flag counts as existing, so the delete is still sent; only an explicit false
        // from the check skips it.
        if (existed != null && !existed) {
            trigger.next();
            return;
        }

        DeleteAliyunNasFileSystemMsg dmsg = new DeleteAliyunNasFileSystemMsg();
        dmsg.setFileSystemId(nas.getFileSystemId());
        dmsg.setRegionId(dvo.getRegionId());
        dmsg.setAccountUuid(haction.getSession().getAccountUuid());
        extension.bus.makeTargetServiceIdByResourceUuid(
                dmsg, "aliyun.plugin.sdk", nas.getUuid());
        extension.bus.send(dmsg, new DeleteNasFileSystemCallBack(this, nas, trigger));
    }
}
