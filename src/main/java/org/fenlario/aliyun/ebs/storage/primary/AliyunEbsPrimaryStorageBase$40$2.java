/*
 * Flow step that fills the commit task's backupStorages list. It reports progress at the parent
 * stage's start. If the message names backup storage uuids, each one is loaded and added, and the
 * flow moves on. Otherwise it loads the volume and asks the storage to select one backup storage
 * using the stored imageEstimateSize. A null selection fails with RESOURCE_NOT_FOUND.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.fenlario.core.Platform;
import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.SysErrors;
import org.fenlario.header.storage.backup.BackupStorageInventory;
import org.fenlario.header.storage.backup.BackupStorageVO;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeVO;

class AliyunEbsPrimaryStorageBase$40$2 extends NoRollbackFlow {
String __name__;

    final AliyunEbsPrimaryStorageBase$40 owner;

    AliyunEbsPrimaryStorageBase$40$2(AliyunEbsPrimaryStorageBase$40 owner, CommitVolumeAsImageMsg msg, TaskProgressRange parentStage) {
        this.owner = owner;
        this.msg = msg;
        this.parentStage = parentStage;
        // The name carries the volume uuid, for example
        // "find-storage-to-commit-image-for-volume-v1".
        __name__ = String.format("find-storage-to-commit-image-for-volume-%s", msg.getVolumeUuid());
    }

    private final TaskProgressRange parentStage;
    private final CommitVolumeAsImageMsg msg;

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // Progress is reported before any lookup, so it is sent even if the step later fails.
        ProgressReportService.reportProgress(parentStage.getStart().toString());

        // Uuids given in the message take priority, and in that case no selection or size check is
        // done.
        if (CollectionUtils.isNotEmpty(msg.getBackupStorageUuids())) {
            for (String bsUuid : msg.getBackupStorageUuids()) {
                // Adds one entry per listed uuid in message order, so a uuid listed twice is added
                // twice.
                owner.backupStorages.add(BackupStorageInventory.valueOf(owner.storageBase.dbf.findByUuid(bsUuid, BackupStorageVO.class)));
            }

            trigger.next();
            return;
        }

        VolumeInventory vol = VolumeInventory.valueOf(owner.storageBase.dbf.findByUuid(msg.getVolumeUuid(), VolumeVO.class));
        // imageEstimateSize holds the actual size from the estimate callback if that flow ran
        // before this one in the same task.
        BackupStorageInventory bsinv = owner.storageBase.selectBackupStorage(vol, owner.imageEstimateSize);
        if (bsinv != null) {
            owner.backupStorages.add(bsinv);
            trigger.next();
        } else {
            ErrorCode ec = Platform.err(
                    SysErrors.RESOURCE_NOT_FOUND,
                    "couldn’t find any BackupStorage that is connected and enabled for commiting volume [uuid:%s]",
                    msg.getVolumeUuid()
            );

            trigger.fail(ec);
        }
    }
}
