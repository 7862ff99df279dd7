/*
 * A workflow step with no rollback that uploads the temporary template from the owner's host to
 * the backup storage named in the message. It first asks that backup storage for an install path
 * for the image through a blocking bus call, and stores the answer on the owner. It then starts an
 * asynchronous upload of owner.temporaryTemplatePath to that path. UploadToBackupStorageCompletion
 * finishes the step and may replace the stored path.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.nas.storage.primary.imagestore.ImageStoreBackupStorageKvmUploader;
import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.backup.BackupStorageAskInstallPathMsg;
import org.fenlario.header.storage.backup.BackupStorageAskInstallPathReply;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;

class UploadToBackupStorageFlow extends NoRollbackFlow {
    String __name__ = "upload-to-backup-storage";
    final AliyunKvmBackend$63 owner;
    private final TaskProgressRange parentStage;
    private final CreateTemplateFromVolumeOnPrimaryStorageMsg msg;
    private final ImageInventory image;

    UploadToBackupStorageFlow(AliyunKvmBackend$63 o, TaskProgressRange parentStage, CreateTemplateFromVolumeOnPrimaryStorageMsg msg, ImageInventory image) {
        owner = o;
        this.parentStage = parentStage;
        this.msg = msg;
        this.image = image;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // This stage is handed to the completion, which reports its end on success.
        TaskProgressRange stage = ProgressReportService.markTaskStage(parentStage, owner.backend.CREATE_ROOT_VOLUME_TEMPLATE_UPLOAD_STAGE);

        BackupStorageAskInstallPathMsg bmsg = new BackupStorageAskInstallPathMsg();
        bmsg.setBackupStorageUuid(msg.getBackupStorageUuid());
        // The media type and image uuid come from the image argument, which lets the backup
        // storage choose a path for this image.
        bmsg.setImageMediaType(image.getMediaType());
        bmsg.setImageUuid(image.getUuid());
        // Routes the message to the storage.backup service instance that owns this backup storage
        // uuid.
        owner.backend.bus.makeTargetServiceIdByResourceUuid(bmsg, "storage.backup", msg.getBackupStorageUuid());
        // bus.call waits for the reply, so the install path is known before any upload starts.
        MessageReply br = owner.backend.bus.call(bmsg);
        if (!br.isSuccess()) {
            // On an error reply the step fails at once, with the backup storage's error, and no
            // upload is started.
            trigger.fail(br.getError());
            return;
        }

        // A successful reply is cast to BackupStorageAskInstallPathReply. The completion later
        // overwrites this value with the path the upload returns.
        owner.backupStorageInstallPath = ((BackupStorageAskInstallPathReply) br).getInstallPath();
        // The uploader is built from this primary storage's inventory and the target backup
        // storage uuid.
        ImageStoreBackupStorageKvmUploader uploader = ImageStoreBackupStorageKvmUploader.createUploader(owner.backend.getSelfInventory(), msg.getBackupStorageUuid());
        // Copies from owner.temporaryTemplatePath on owner.hostUuid to the install path just
        // obtained. The completion receives the trigger both as last and as the trigger to
        // advance.
        uploader.uploadBits(msg.getImageInventory().getUuid(), owner.backupStorageInstallPath,
                owner.temporaryTemplatePath, owner.hostUuid,
                new UploadToBackupStorageCompletion(this, trigger, new AsyncBackup[0], stage, trigger));
    }
}
