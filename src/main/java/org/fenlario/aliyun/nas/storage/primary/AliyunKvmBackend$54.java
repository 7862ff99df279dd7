/*
 * Handles the reply to committing a volume as an image on primary storage and records the result
 * on one backup storage reference. run applies SetThreadContextAspect and passes {this, reply}
 * through AsyncBackupAspect via AliyunKvmBackend$54$AjcClosure1 to run_aroundBody0. That body
 * picks one of three outcomes: the image row is gone, the reply failed, or the reply succeeded. In
 * each case it calls exactly one of completion.fail or completion.success.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.SQL;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.image.ImageBackupStorageRefVO;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageStatus;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageReply;

class AliyunKvmBackend$54 extends CloudBusCallBack {
    final AliyunKvmBackend this$0;
    private final ImageVO val$imageVO;
    private final Completion val$completion;
    private final ImageBackupStorageRefVO val$ref;

    AliyunKvmBackend$54(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, ImageVO imageVO, Completion completion, ImageBackupStorageRefVO imageBackupStorageRefVO) {
        super(backup, backups);
        this.this$0 = backend;
        this.val$imageVO = imageVO;
        this.val$completion = completion;
        this.val$ref = imageBackupStorageRefVO;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override // org.fenlario.core.cloudbus.CloudBusCallBack
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        // run the body through the async backup aspect
        Object[] args = new Object[]{this, reply};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunKvmBackend$54$AjcClosure1(args));
    }

    static final void run_aroundBody0(AliyunKvmBackend$54 ajc$this, MessageReply reply) {
        // This check comes before the reply's success check, so even a successful commit fails
        // when the image row can no longer be reloaded, and its references are removed.
        if (ajc$this.this$0.dbf.reload(ajc$this.val$imageVO) == null) {
            // Deletes every ImageBackupStorageRefVO row of this image, not only val$ref.
            SQL.New("delete from ImageBackupStorageRefVO where imageUuid = :uuid").param("uuid", ajc$this.val$imageVO.getUuid()).execute();
            ajc$this.val$completion.fail(Platform.operr("image [uuid:%s] has been deleted", ajc$this.val$imageVO.getUuid()));
        } else if (!reply.isSuccess()) {
            // Only this backup storage's reference is removed; the image row is left as it is.
            ajc$this.this$0.dbf.remove(ajc$this.val$ref);
            ajc$this.val$completion.fail(reply.getError());
        } else {
            CommitVolumeAsImageOnPrimaryStorageReply r = reply.castReply();
            // The reference takes the install path reported by the backup storage and is marked
            // Ready before the image row is touched.
            ajc$this.val$ref.setInstallPath(r.getBackupStorageInstallPath());
            ajc$this.val$ref.setStatus(ImageStatus.Ready);
            ajc$this.this$0.dbf.update(ajc$this.val$ref);
            ajc$this.val$imageVO.setStatus(ImageStatus.Ready);
            ajc$this.val$imageVO.setActualSize(r.getActualSize());
            ajc$this.val$imageVO.setSize(r.getSize());
            // A null format in the reply keeps the image's existing format.
            if (r.getFormat() != null) {
                ajc$this.val$imageVO.setFormat(r.getFormat());
            }
            // updateAndRefresh writes the changes, and the refreshed row builds the inventory
            // passed to the emitter, which runs before success is signalled.
            ImageInventory inv = ImageInventory.valueOf((ImageVO) ajc$this.this$0.dbf.updateAndRefresh(ajc$this.val$imageVO));
            ajc$this.this$0.imageExtEmitter.afterCreateImage(inv);
            ajc$this.val$completion.success();
        }
    }
}
