/*
 * Deletes one mount target on Aliyun by file system id, region and mount domain, as the second
 * step of a check-then-delete pair; DeleteMountTargetCallBack removes the local row once the
 * remote call succeeds.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.DeleteAliyunMountTargetMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.hybrid.core.HybridCascadeAction;

class DeleteMountTargetFlow extends NoRollbackFlow {

    String __name__;
    final AliyunNasMountTargetCascadeExtension extension;
    private final AliyunNasMountTargetInventory mount;
    private final String regionId;
    private final HybridCascadeAction haction;
    private final AliyunNasFileSystemVO nvo;

    DeleteMountTargetFlow(AliyunNasMountTargetCascadeExtension extension,
                          AliyunNasMountTargetInventory mount,
                          HybridCascadeAction haction,
                          AliyunNasFileSystemVO nvo,
                          String regionId) {
        this.extension = extension;
        this.mount = mount;
        this.haction = haction;
        this.nvo = nvo;
        this.regionId = regionId;
        __name__ = String.format("delete-mount-target-%s", mount.getUuid());
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // the preceding check flow found the mount target already gone remotely
        Boolean existed = (Boolean)data.get("existed");
        // Only an explicit false skips; a missing flag, as when no check flow came before this
        // one, still sends the delete. Skipping also skips the local row removal done in
        // DeleteMountTargetCallBack.
        if(existed != null && !existed){
            trigger.next();
            return;
        }

        String accountUuid = haction.getSession().getAccountUuid();
        DeleteAliyunMountTargetMsg dmsg = new DeleteAliyunMountTargetMsg();
        dmsg.setFileSystemId(nvo.getFileSystemId());
        dmsg.setRegionId(regionId);
        // The mount domain, not the uuid, identifies the target on Aliyun, matching how the check
        // flow compared entries.
        dmsg.setMountTargetDomain(mount.getMountDomain());
        dmsg.setAccountUuid(accountUuid);
        extension.bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", mount.getUuid());
        // The trigger doubles as the async backup.
        extension.bus.send(dmsg, new DeleteMountTargetCallBack(this,
                trigger, new AsyncBackup[0], mount, trigger));
    }
}
