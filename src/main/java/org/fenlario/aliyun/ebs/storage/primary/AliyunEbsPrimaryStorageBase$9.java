/*
 * Workflow step, with no rollback, that creates an EBS volume from a backup storage snapshot for a
 * data volume download. run loads the volume record and derives the snapshot id from the backup
 * storage install path. It fills a creation request from this storage's settings and the volume
 * size. The request goes to the SDK service chosen by this storage's uuid. The reply goes to a
 * callback that carries the volume, trigger and flow data onward.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStoragePathMaker;
import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.utils.data.SizeUnit;

class AliyunEbsPrimaryStorageBase$9 extends NoRollbackFlow {
    String __name__ = "download image to ebs volume";

    final AliyunEbsPrimaryStorageBase base;

    private final DownloadDataVolumeToPrimaryStorageMsg msg;
    private final ReturnValueCompletion completion;

    @Override
    public void run(final FlowTrigger trigger, final Map data) {
        // The size sent in the request comes from the inventory built from this record.
        VolumeVO volvo = base.dbf.findByUuid(msg.getVolumeUuid(), VolumeVO.class);
        final VolumeInventory volume = VolumeInventory.valueOf(volvo);

        String snapshotId = AliyunEbsBackupStoragePathMaker.getSnapshotIdFromInstallPath(msg.getBackupStorageRef().getInstallPath());

        CreateEbsVolumeMsg cmsg = new CreateEbsVolumeMsg();
        cmsg.setIoType(base.evo.getDefaultIoType());
        cmsg.setIzone(base.ivo.getZoneId());
        cmsg.setRegionId(base.regionId);
        // SizeUnit converts the volume's byte size to gigabytes, because the request takes its
        // size in GB.
        cmsg.setActualVolumeSizeGB(SizeUnit.BYTE.toGigaByte(volume.getSize()));
        cmsg.setOceanUrl(base.self.getUrl());
        cmsg.setFormat("raw");
        cmsg.setSnapshotId(snapshotId);
        base.bus.makeTargetServiceIdByResourceUuid(cmsg,
                "aliyun.plugin.sdk",
                base.self.getUuid());
        // Because this step cannot roll back, a failure reported later through the callback leaves
        // anything already created in place.
        base.bus.send(cmsg, new AliyunEbsPrimaryStorageBase$9$1(this, completion, new AsyncBackup[0], volume, trigger, msg,
                data));
    }

    AliyunEbsPrimaryStorageBase$9(final AliyunEbsPrimaryStorageBase base, final DownloadDataVolumeToPrimaryStorageMsg msg, final ReturnValueCompletion completion) {
        this.base = base;
        this.msg = msg;
        this.completion = completion;
    }
}
