/*
 * Builds the workflow that creates a template from a volume on Aliyun NAS primary storage and
 * uploads it to backup storage. setup chains seven steps in order. It then registers a done
 * handler that fills and returns the reply, and an error handler that fails the completion. The
 * non-final fields are shared state that steps reach through their parent reference. For example,
 * $63$6, $63$7 and the done handler read createMount, createImageCacheMount, hostUuid and
 * backupStorageInstallPath.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$63 extends ShareFlow {
    final AliyunKvmBackend backend;
    private final ImageInventory image;
    private final TaskProgressRange parentStage;
    private final VolumeInventory volume;
    private final ReturnValueCompletion completion;
    private final CreateTemplateFromVolumeOnPrimaryStorageReply reply;
    private final CreateTemplateFromVolumeOnPrimaryStorageMsg msg;
    String temporaryTemplatePath;
    String backupStorageInstallPath;
    String hostUuid;
    CreateMountDomainProperty createMount;
    String imageCachePath;
    CreateMountDomainProperty createImageCacheMount;

    AliyunKvmBackend$63(AliyunKvmBackend backend, CreateTemplateFromVolumeOnPrimaryStorageMsg msg, ImageInventory image, ReturnValueCompletion completion, VolumeInventory volume, TaskProgressRange parentStage, CreateTemplateFromVolumeOnPrimaryStorageReply reply) {
        this.backend = backend;
        this.msg = msg;
        this.image = image;
        this.completion = completion;
        this.volume = volume;
        this.parentStage = parentStage;
        this.reply = reply;
        // Workspace path keyed by the uuid of the image inventory carried in the message, fixed
        // before any step runs.
        this.temporaryTemplatePath = AliyunNasPrimaryStoragePathMaker.makeTemplateFromVolumeInWorkspacePath(backend.self, msg.getImageInventory().getUuid());
        // Built from the backend and image at construction; step $63$7 recomputes the same path
        // itself.
        this.imageCachePath = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(backend.self, image);
    }

    /**
     * Steps run in the order added: the two unmount steps come last, after upload and
     * temporary-template deletion, so the mounts remain while the earlier steps use them.
     */
    public void setup() {
        this.flow(new AliyunKvmBackend$63$1(this, this.volume));
        this.flow(new AliyunKvmBackend$63$2(this, this.image));
        this.flow(new CreateTemporaryTemplateFlow(this, this.parentStage, this.volume));
        this.flow(new UploadToBackupStorageFlow(this, this.parentStage, this.msg, this.image));
        this.flow(new DeleteTemporaryTemplateFlow(this, this.parentStage));
        this.flow(new AliyunKvmBackend$63$6(this, this.volume));
        this.flow(new AliyunKvmBackend$63$7(this, this.image));
        // The completion fills both the backup slot and the result slot of each handler, and the
        // extra backup array is empty.
        this.done(new AliyunKvmBackend$63$8(this, this.completion, new AsyncBackup[0], this.reply, this.volume, this.completion));
        this.error(new AliyunKvmBackend$63$9(this, this.completion, new AsyncBackup[0], this.completion));
    }
}
