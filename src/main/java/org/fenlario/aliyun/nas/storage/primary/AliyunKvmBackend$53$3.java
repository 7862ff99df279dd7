/*
 * Writes the image to the database: one ImageVO in the Creating state and one
 * ImageBackupStorageRefVO for each entry of task.backupStorages, each with an empty install path.
 * The saved image is kept in task.imageVO, and the rollback uses it to find what to delete.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.Platform;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.image.ImageBackupStorageRefVO;
import org.fenlario.header.image.ImageConstant;
import org.fenlario.header.image.ImageStatus;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.storage.backup.BackupStorageInventory;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeType;

/**
 * Makes the image row, Creating, with one ref per backup storage that gave the space; the rows go
 * again on rollback.
 */
class AliyunKvmBackend$53$3 implements Flow {
    String __name__ = "create-image-in-database";

    final AliyunKvmBackend$53 task;
    private final CommitVolumeAsImageMsg msg;
    private final VolumeInventory volume;

    AliyunKvmBackend$53$3(AliyunKvmBackend$53 task, CommitVolumeAsImageMsg msg, VolumeInventory volume) {
        this.task = task;
        this.msg = msg;
        this.volume = volume;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        ImageVO imageVO = new ImageVO();
        // A resource UUID given by the caller wins; otherwise a fresh UUID is made.
        imageVO.setUuid(msg.getResourceUuid() != null ? msg.getResourceUuid() : Platform.getUuid());
        imageVO.setName(msg.getName());
        // Only a volume whose type string equals Root's gives a root volume template; a Data
        // volume, or any other type, gives a data volume template.
        imageVO.setMediaType(VolumeType.Root.toString().equals(volume.getType())
                ? ImageConstant.ImageMediaType.RootVolumeTemplate : ImageConstant.ImageMediaType.DataVolumeTemplate);
        imageVO.setFormat(volume.getFormat());
        imageVO.setStatus(ImageStatus.Creating);
        // task.imageVO is set here, before any ref is written, so the rollback can find the image
        // even if the ref loop stops part way.
        task.imageVO = task.this$0.dbf.persistAndRefresh(imageVO);
        for (BackupStorageInventory bs : task.backupStorages) {
            ImageBackupStorageRefVO ref = new ImageBackupStorageRefVO();
            ref.setImageUuid(imageVO.getUuid());
            ref.setBackupStorageUuid(bs.getUuid());
            ref.setStatus(ImageStatus.Creating);
            ref.setInstallPath("");
            task.this$0.dbf.persist(ref);
        }
        trigger.next();
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        if (task.imageVO != null) {
            // Refs are deleted by image UUID before the image row, so every ref written for this
            // image is removed, however many the loop saved.
            org.fenlario.core.db.SQL.New(ImageBackupStorageRefVO.class).eq(org.fenlario.header.image.ImageBackupStorageRefVO_.imageUuid, task.imageVO.getUuid()).hardDelete();
            task.this$0.dbf.removeByPrimaryKey(task.imageVO.getUuid(), ImageVO.class);
        }
        trigger.rollback();
    }
}
