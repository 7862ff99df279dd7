/*
 * A no-rollback step of the commit share flow that uploads the committed template from primary
 * storage to backup storage. It marks its own progress sub-stage under the parent range and builds
 * an image-store uploader for the message's backup storage. It then passes the upload paths and
 * host taken from the parent's shared fields. The result arrives in the completion, which advances
 * or fails the flow.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.nas.storage.primary.imagestore.ImageStoreBackupStorageKvmUploader;
import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageMsg;

class AliyunKvmBackend$58$5 extends NoRollbackFlow {
    String __name__ = "upload-template-to-backup-storage";

    final AliyunKvmBackend$58 parent;
    private final TaskProgressRange parentStage;
    private final CommitVolumeAsImageOnPrimaryStorageMsg msg;

    AliyunKvmBackend$58$5(AliyunKvmBackend$58 parent, TaskProgressRange parentStage, CommitVolumeAsImageOnPrimaryStorageMsg msg) {
        this.parent = parent;
        this.parentStage = parentStage;
        this.msg = msg;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        TaskProgressRange stage = ProgressReportService.markTaskStage(parentStage, parent.backend.COMMIT_VOLUME_IMAGE_UPLOAD_TEMPLATE_STAGE);

        // The same trigger is passed twice: once as the completion's async backup and once as the
        // trigger it advances or fails.
        ImageStoreBackupStorageKvmUploader.createUploader(parent.backend.getSelfInventory(), msg.getBackupStorageUuid())
                .uploadBits(msg.getImageUuid(), parent.backupStorageInstallPath, parent.vsReply.getInventory().getPrimaryStorageInstallPath(), parent.hostUuid,
                        new AliyunKvmBackend$58$5$1(this, trigger, new AsyncBackup[0], stage, trigger));
    }
}
