/*
 * Second flow of the revert chain, running after the volume has been detached. It sends a
 * RevertEbsVolumeMsg to the aliyun.plugin.sdk service keyed by the primary storage's uuid. The
 * message carries the storage url, region and zone, plus the volume and snapshot ids taken from
 * their install paths. Callback $20$2$1 advances or fails the chain.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.RevertEbsVolumeMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;

class AliyunEbsPrimaryStorageBase$20$2 extends NoRollbackFlow {
        String __name__ = "revert volume";

        final AliyunEbsPrimaryStorageBase$20 owner;

        AliyunEbsPrimaryStorageBase$20$2(AliyunEbsPrimaryStorageBase$20 owner, RevertVolumeFromSnapshotOnPrimaryStorageMsg msg) {
            this.owner = owner;
            this.msg = msg;
        }

        private final RevertVolumeFromSnapshotOnPrimaryStorageMsg msg;

        @Override
        public void run(final FlowTrigger trigger, Map data) {
            RevertEbsVolumeMsg rmsg = new RevertEbsVolumeMsg();
            rmsg.setOceanUrl(owner.base.self.getUrl());
            rmsg.setRegionId(owner.base.regionId);
            rmsg.setIzone(owner.base.ivo.getZoneId());
            // Both ids come from install paths: the volume's own installPath, and the snapshot's
            // path on primary storage.
            rmsg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(msg.getVolume().getInstallPath()));
            rmsg.setSnapshotId(AliyunEbsPrimaryStoragePathMaker.getSnapshotIdFromSnapshotInstallPath(msg.getSnapshot().getPrimaryStorageInstallPath()));
            owner.base.bus.makeTargetServiceIdByResourceUuid(rmsg, "aliyun.plugin.sdk", owner.base.self.getUuid());
            // run returns right after sending, so the chain waits for the callback to call next or
            // fail.
            owner.base.bus.send(rmsg, new AliyunEbsPrimaryStorageBase$20$2$1(this, trigger, new AsyncBackup[0], trigger));
        }
    }
