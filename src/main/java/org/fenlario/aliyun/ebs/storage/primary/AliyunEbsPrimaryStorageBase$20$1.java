/*
 * First flow of the revert-from-snapshot chain: it detaches the volume from the host recorded in
 * its device-path system tag. A missing tag means nothing to detach, and the flow moves straight
 * on. If the tag names a host that no longer exists, the flow deletes the tag and moves on.
 * Otherwise it sends a DetachEbsVolumeInnerMsg to the storage.primary service for this primary
 * storage, and callback $20$1$1 continues the chain.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.AliyunEbsSystemTag;
import org.fenlario.aliyun.ebs.storage.message.DetachEbsVolumeInnerMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;

class AliyunEbsPrimaryStorageBase$20$1 extends NoRollbackFlow {
        String __name__ = "detach volume first";

        final AliyunEbsPrimaryStorageBase$20 owner;

        AliyunEbsPrimaryStorageBase$20$1(AliyunEbsPrimaryStorageBase$20 owner, RevertVolumeFromSnapshotOnPrimaryStorageMsg msg) {
            this.owner = owner;
            this.msg = msg;
        }

        private final RevertVolumeFromSnapshotOnPrimaryStorageMsg msg;

        @Override
        public void run(final FlowTrigger trigger, Map data) {
            // The attached host uuid is the ebsVolumeAttachedHost token of the volume's
            // EBS_VOLUME_DEVICE_PATH tag.
            String hostUuid = AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.getTokenByResourceUuid(
                    msg.getVolume().getUuid(), "ebsVolumeAttachedHost");
            // With no token the volume is taken as not attached.
            if (hostUuid == null) {
                trigger.next();
                return;
            }

            HostVO host = owner.base.dbf.findByUuid(hostUuid, HostVO.class);
            // A tag pointing at a deleted host is stale, so it is removed rather than sent to a
            // host that cannot be found.
            if (host == null) {
                AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.deleteInherentTag(msg.getVolume().getUuid());
                trigger.next();
                return;
            }

            DetachEbsVolumeInnerMsg dmsg = new DetachEbsVolumeInnerMsg();
            dmsg.setHost(HostInventory.valueOf(host));
            dmsg.setPrimaryStorageUuid(msg.getPrimaryStorageUuid());
            // The EBS volume id is recovered from the volume's install path, not from the volume
            // uuid.
            dmsg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(msg.getVolume().getInstallPath()));
            dmsg.setVolumeUuid(msg.getVolume().getUuid());
            owner.base.bus.makeTargetServiceIdByResourceUuid(dmsg, "storage.primary", msg.getPrimaryStorageUuid());
            owner.base.bus.send(dmsg, new AliyunEbsPrimaryStorageBase$20$1$1(this, trigger, new AsyncBackup[0], trigger));
        }
    }
