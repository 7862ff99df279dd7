/*
 * First step of taking a storage snapshot. It asks the SDK service to snapshot the volume named in
 * the install path, and on rollback it asks the service to delete that snapshot. Both requests
 * carry the region, zone and URL from the owner's base and are routed by the primary storage uuid.
 * CreateSnapshotCallBack writes the resulting snapshot id onto the shared owner, and rollback
 * reads it back from there.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.DeleteEbsSnapshotMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class CreateSnapshotFlow implements Flow {
    CreateSnapshotFlow(AliyunEbsPrimaryStorageBase$38 o, String s) {
        owner = o;
        volumePath = s;
        __name__ = "create snapshot to inner oss";
    }
    @Override
    public void run(FlowTrigger t, Map data) {
        CreateEbsSnapshotMsg msg = new CreateEbsSnapshotMsg();
        msg.setRegionId(owner.base.regionId);
        msg.setIzone(owner.base.ivo.getZoneId());
        msg.setOceanUrl(owner.base.self.getUrl());
        // Only the volume id parsed from the install path is sent. The full path is kept so the
        // callback can build the snapshot path.
        msg.setVolumeId(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(volumePath));
        owner.base.bus.makeTargetServiceIdByResourceUuid(msg, "aliyun.plugin.sdk", owner.base.self.getUuid());
        // The same trigger is passed both as the async backup and as the trigger that the callback
        // completes.
        owner.base.bus.send(msg, new CreateSnapshotCallBack(this, t, new AsyncBackup[0], volumePath, t));
    }

    @Override
    public void rollback(FlowRollback t, Map data) {
        // A null id means no snapshot was recorded. There is nothing to delete, so the rollback
        // goes on at once without a bus round trip.
        if (owner.snapshotId != null) {
            DeleteEbsSnapshotMsg msg = new DeleteEbsSnapshotMsg();
            msg.setOceanUrl(owner.base.self.getUrl());
            msg.setSnapshotId(owner.snapshotId);
            msg.setRegionId(owner.base.regionId);
            msg.setIzone(owner.base.ivo.getZoneId());
            owner.base.bus.makeTargetServiceIdByResourceUuid(msg, "aliyun.plugin.sdk", owner.base.self.getUuid());
            owner.base.bus.send(msg, new DeleteSnapshotCallBack(this, t, new AsyncBackup[0], t));
        } else {
            t.rollback();
        }
    }

    final AliyunEbsPrimaryStorageBase$38 owner;
    private final String volumePath;
    String __name__;
}
