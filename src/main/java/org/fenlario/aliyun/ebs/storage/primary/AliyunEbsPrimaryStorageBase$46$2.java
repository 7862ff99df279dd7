/*
 * A flow step that runs when an earlier step found the volume attached to a different host. It
 * builds a DetachEbsVolumeInnerMsg aimed at that host and sends it to the storage.primary service
 * for this storage's uuid. It then waits for the reply before the flow goes on. If no other host
 * was found, it moves straight to the next step.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.DetachEbsVolumeInnerMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunEbsPrimaryStorageBase$46$2 extends NoRollbackFlow {
    String __name__ = "detach volume if attached to another host";
    final AliyunEbsPrimaryStorageBase$46 outer;
    private final String volumeInstallPath;
    private final String volumeUuid;
    
    AliyunEbsPrimaryStorageBase$46$2(AliyunEbsPrimaryStorageBase$46 outer, final String volumeInstallPath, final String volumeUuid) {
        super();
        this.outer = outer;
        this.volumeInstallPath = volumeInstallPath;
        this.volumeUuid = volumeUuid;
    }
    
    public void run(final FlowTrigger trigger, final Map map) {
        // attachedHost stays null both when no host is tagged and when the volume is already on
        // the target host, so both cases skip the detach.
        if (this.outer.attachedHost == null) {
            trigger.next();
            return;
        }
        final DetachEbsVolumeInnerMsg detachEbsVolumeInnerMsg = new DetachEbsVolumeInnerMsg();
        detachEbsVolumeInnerMsg.setHost(this.outer.attachedHost);
        detachEbsVolumeInnerMsg.setPrimaryStorageUuid(this.outer.storage.self.getUuid());
        // The volume id is taken from the install path, not from the volume uuid.
        detachEbsVolumeInnerMsg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(this.volumeInstallPath));
        detachEbsVolumeInnerMsg.setVolumeUuid(this.volumeUuid);
        // The target service id is keyed by this storage's uuid, so the message goes to the
        // service for this primary storage.
        this.outer.storage.bus.makeTargetServiceIdByResourceUuid(detachEbsVolumeInnerMsg, "storage.primary", this.outer.storage.self.getUuid());
        // The trigger is passed twice: as the callback's async backup object and as the trigger it
        // advances or fails.
        this.outer.storage.bus.send(detachEbsVolumeInnerMsg, new AliyunEbsPrimaryStorageBase$46$2$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
