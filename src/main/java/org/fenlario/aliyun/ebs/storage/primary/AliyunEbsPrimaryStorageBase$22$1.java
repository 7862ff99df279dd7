/*
 * First step of the root-volume reinit flow AliyunEbsPrimaryStorageBase$22. Among the
 * backup-storage copies of the volume's root image, it finds the one in the same zone as the
 * original volume. It stores that copy's snapshot id and the image inventory on the shared flow
 * object. As a NoRollbackFlow, it undoes nothing if the chain fails later.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.List;
import java.util.Map;

import org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStoragePathMaker;
import org.fenlario.core.Platform;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.ImageBackupStorageRefVO;
import org.fenlario.header.image.ImageBackupStorageRefVO_;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;

class AliyunEbsPrimaryStorageBase$22$1 extends NoRollbackFlow {
    String __name__ = "find snapshot id and host";

    final AliyunEbsPrimaryStorageBase$22 flow;

    public void run(FlowTrigger trigger, Map data) {
        flow.zoneId = AliyunEbsPrimaryStoragePathMaker.getZoneIdFromInstallPath(flow.originalVolumePath);
        List<ImageBackupStorageRefVO> refs = Q.New(ImageBackupStorageRefVO.class)
                .eq(ImageBackupStorageRefVO_.imageUuid, msg.getVolume().getRootImageUuid())
                .list();
        // Only the first ref whose install path is in the same zone is used. If refs is empty or
        // none match, snapshotId keeps whatever value it had.
        for (ImageBackupStorageRefVO ref: refs) {
            if (AliyunEbsBackupStoragePathMaker.getIzoneIdFromInstallPath(ref.getInstallPath()).equals(flow.zoneId)) {
                flow.snapshotId = AliyunEbsBackupStoragePathMaker.getSnapshotIdFromInstallPath(ref.getInstallPath());
                break;
            }
        }

        // A null snapshotId means no copy in this zone was found, so the flow fails and skips the
        // image lookup below.
        if (flow.snapshotId == null) {
            trigger.fail(Platform.operr("cannot find snapshot from image: %s, maybe the image has been deleted",
                    msg.getVolume().getRootImageUuid()));
            return;
        }

        flow.image = ImageInventory.valueOf(flow.base.dbf.findByUuid(msg.getVolume().getRootImageUuid(), ImageVO.class));
        trigger.next();
    }

     final private ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg;

    AliyunEbsPrimaryStorageBase$22$1(AliyunEbsPrimaryStorageBase$22  flow,  ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg) {
      this.flow = flow;
      this.msg = msg;
    }

}
