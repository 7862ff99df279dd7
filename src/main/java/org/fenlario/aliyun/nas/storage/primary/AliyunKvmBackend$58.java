/*
 * Share flow that commits a volume as an image on primary storage and answers the commit message.
 * Its package-visible fields are state shared by the nested steps and handlers. For example, the
 * upload completion sets backupStorageInstallPath, and the done handler reads it along with
 * vsReply and cvRsp. setup registers six steps to run in order, then a done handler that fills and
 * sends the reply and an error handler that sends the error.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageReply;
import org.fenlario.header.volume.VolumeCreateSnapshotReply;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeVO;

class AliyunKvmBackend$58 extends ShareFlow {
    /**
     * Set by the upload completion and read by the done handler for the reply.
     */
    String backupStorageInstallPath;
    VolumeCreateSnapshotReply vsReply;
    AliyunKvmBackend.CommitVolumeAsImageRsp cvRsp;
    String hostUuid;
    /**
     * Read by the cleanup step: a non-null, newly created mount is unmounted at the end.
     */
    CreateMountDomainProperty createMount;
    CreateMountDomainProperty createImageCacheMount;
    VolumeInventory vol;
    ImageInventory image;
    final AliyunKvmBackend backend;

    private final CommitVolumeAsImageOnPrimaryStorageMsg msg;
    private final TaskProgressRange parentStage;
    private final CommitVolumeAsImageOnPrimaryStorageReply reply;

    AliyunKvmBackend$58(AliyunKvmBackend backend, CommitVolumeAsImageOnPrimaryStorageMsg msg, TaskProgressRange stage,
                        CommitVolumeAsImageOnPrimaryStorageReply reply) {
        this.backend = backend;
        this.msg = msg;
        this.parentStage = stage;
        this.reply = reply;
        // The volume and image are loaded by uuid when the flow is built, before any step runs.
        this.vol = VolumeInventory.valueOf(backend.dbf.findByUuid(msg.getVolumeUuid(), VolumeVO.class));
        this.image = ImageInventory.valueOf(backend.dbf.findByUuid(msg.getImageUuid(), ImageVO.class));
    }

    @Override
    public void setup() {
        // The steps run in registration order, so a step that reads a shared field must come after
        // the step that fills it.
        flow(new AliyunKvmBackend$58$1(this));
        flow(new AliyunKvmBackend$58$2(this, this.parentStage, this.msg));
        flow(new AliyunKvmBackend$58$3(this));
        flow(new AliyunKvmBackend$58$4(this, this.parentStage, this.msg));
        flow(new AliyunKvmBackend$58$5(this, this.parentStage, this.msg));
        flow(new AliyunKvmBackend$58$6(this));

        // The message itself is passed as the handler's async backup; the error handler below is
        // built the same way.
        done(new AliyunKvmBackend$58$7(this, msg, new AsyncBackup[0], reply, msg));
        error(new AliyunKvmBackend$58$8(this, msg, new AsyncBackup[0], reply, msg));
    }
}
