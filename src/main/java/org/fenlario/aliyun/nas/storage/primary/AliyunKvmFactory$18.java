/*
 * Flow step named upload-to-backup-storage that copies template bits from a temporary path on
 * primary storage to backup storage. run first asks the backup storage over the bus,
 * synchronously, where the image should go. It then starts an asynchronous upload through an
 * image-store uploader, whose completion records the install path in the shared ParamOut and
 * advances the flow. rollback reads that recorded path and, if it is set, sends a delete request
 * for the uploaded bits before continuing the rollback chain.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.nas.storage.primary.imagestore.ImageStoreBackupStorageKvmUploader;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.backup.BackupStorageAskInstallPathMsg;
import org.fenlario.header.storage.backup.BackupStorageAskInstallPathReply;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageMsg;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotExtensionPoint;

class AliyunKvmFactory$18 implements Flow {
    final AliyunKvmFactory this$0;
    String __name__;
    private final PrimaryStorageVO val$ps;
    /**
     * Shared context whose temporary install path and host uuid name the source of the upload.
     */
    private final AliyunKvmFactory$1Context val$ctx;
    private final CreateTemplateFromVolumeSnapshotExtensionPoint.ParamIn val$paramIn;

    AliyunKvmFactory$18(AliyunKvmFactory factory, CreateTemplateFromVolumeSnapshotExtensionPoint.ParamIn paramIn, PrimaryStorageVO ps, AliyunKvmFactory$1Context ctx) {
        this.this$0 = factory;
        this.val$paramIn = paramIn;
        this.val$ps = ps;
        this.val$ctx = ctx;
        this.__name__ = "upload-to-backup-storage";
    }

    @Override
    public void run(final FlowTrigger trigger, final Map data) {
        BackupStorageAskInstallPathMsg ask = new BackupStorageAskInstallPathMsg();
        ask.setBackupStorageUuid(this.val$paramIn.getBackupStorageUuid());
        ask.setImageMediaType(this.val$paramIn.getImage().getMediaType());
        ask.setImageUuid(this.val$paramIn.getImage().getUuid());
        // Routes the ask to the backup storage service instance responsible for this backup
        // storage uuid.
        this.this$0.bus.makeTargetServiceIdByResourceUuid(ask, "storage.backup", this.val$paramIn.getBackupStorageUuid());
        MessageReply areply = this.this$0.bus.call(ask);
        // An error reply fails the step at once, before any upload is started.
        if (!areply.isSuccess()) {
            trigger.fail(areply.getError());
            return;
        }
        // The reply is cast to BackupStorageAskInstallPathReply only after the success check has
        // passed.
        String backupStorageInstallPath = ((BackupStorageAskInstallPathReply)areply).getInstallPath();

        ImageStoreBackupStorageKvmUploader uploader = ImageStoreBackupStorageKvmUploader.createUploader(PrimaryStorageInventory.valueOf(this.val$ps), this.val$paramIn.getBackupStorageUuid());
        // The trigger is passed twice, once as the completion's AsyncBackup and once as the
        // trigger it advances or fails; the flow continues only when the uploader calls the
        // completion.
        uploader.uploadBits(this.val$paramIn.getImage().getUuid(), backupStorageInstallPath, this.val$ctx.temporaryInstallPath, this.val$ctx.hostUuid, new AliyunKvmFactory$18$1(this, trigger, new AsyncBackup[0], data, trigger));
    }

    @Override
    public void rollback(final FlowRollback trigger, Map data) {
        CreateTemplateFromVolumeSnapshotExtensionPoint.ParamOut paramOut = (CreateTemplateFromVolumeSnapshotExtensionPoint.ParamOut) data.get(CreateTemplateFromVolumeSnapshotExtensionPoint.ParamOut.class);
        // A null path means the upload never reported success, so there is nothing on backup
        // storage to remove.
        if (paramOut.getBackupStorageInstallPath() != null) {
            DeleteBitsOnBackupStorageMsg msg = new DeleteBitsOnBackupStorageMsg();
            msg.setBackupStorageUuid(this.val$paramIn.getBackupStorageUuid());
            msg.setInstallPath(paramOut.getBackupStorageInstallPath());
            this.this$0.bus.makeTargetServiceIdByResourceUuid(msg, "storage.backup", this.val$paramIn.getBackupStorageUuid());
            // Sent without a reply callback, so rollback goes on without waiting for the delete's
            // outcome.
            this.this$0.bus.send(msg);
        }

        // The rollback chain continues whether or not a delete was sent.
        trigger.rollback();
    }
}
