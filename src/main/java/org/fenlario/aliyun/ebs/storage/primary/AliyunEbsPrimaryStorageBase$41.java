/*
 * Records the outcome of an asynchronous step that produces a backup storage install path for an
 * image. On success it checks that the image still exists, stores a Ready reference row linking
 * the image to the backup storage, marks the image Ready and passes the path to the wrapped
 * completion. On failure it forwards the error unchanged. Each public callback first runs
 * thread-context advice and then hands a closure to the async-backup advice. The body methods put
 * the real work inside the single-call advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.SQL;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.image.ImageBackupStorageRefVO;
import org.fenlario.header.image.ImageStatus;
import org.fenlario.header.image.ImageVO;

class AliyunEbsPrimaryStorageBase$41 extends ReturnValueCompletion<String> {
    /**
     * Enclosing storage object, used only for its database facade.
     */
    final AliyunEbsPrimaryStorageBase owner;
    /**
     * Image being registered; it is reloaded before any write and updated in place on success.
     */
    private final ImageVO imageVO;
    /**
     * Downstream completion that receives either the install path or an error.
     */
    private final ReturnValueCompletion completion;
    private final String backupStorageUuid;

    /**
     * backup and backups go to the parent; the thread-context advice runs last, after every field
     * is assigned.
     */
    AliyunEbsPrimaryStorageBase$41(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, ImageVO imageVO, ReturnValueCompletion completion, String backupStorageUuid) {
        super(backup, backups);
        this.owner = base;
        this.imageVO = imageVO;
        this.completion = completion;
        this.backupStorageUuid = backupStorageUuid;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$41 self, String bsInstallPath) {
        // the image was removed meanwhile: drop its refs and report failure
        if (self.owner.dbf.reload(self.imageVO) == null) {
            // The delete matches on image uuid alone, so it removes every reference row for that
            // image, not only a row for this storage.
            SQL.New("delete from ImageBackupStorageRefVO where imageUuid = :uuid").param("uuid", self.imageVO.getUuid()).execute();
            self.completion.fail(Platform.operr("image [uuid:%s] has been deleted", self.imageVO.getUuid()));
            return;
        }
        // This point is reached only when the reload found the image; the new row takes its path
        // from the callback and its image and storage uuids from the captured fields.
        ImageBackupStorageRefVO imageBackupStorageRefVO = new ImageBackupStorageRefVO();
        imageBackupStorageRefVO.setInstallPath(bsInstallPath);
        imageBackupStorageRefVO.setImageUuid(self.imageVO.getUuid());
        imageBackupStorageRefVO.setBackupStorageUuid(self.backupStorageUuid);
        imageBackupStorageRefVO.setStatus(ImageStatus.Ready);
        // The reference row is persisted before the image is set to Ready, and the completion is
        // told only after both writes. A caller that sees the path can therefore expect both rows
        // to be in place.
        self.owner.dbf.persistAndRefresh(imageBackupStorageRefVO);
        self.imageVO.setStatus(ImageStatus.Ready);
        self.owner.dbf.update(self.imageVO);
        self.completion.success(bsInstallPath);
    }

    static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$41 self, String bsInstallPath) {
        // Passes the success body to the single-call advice inside a closure that holds this
        // object and the path.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self, new AliyunEbsPrimaryStorageBase$41$AjcClosure1(new Object[]{self, bsInstallPath}));
    }

    static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$41 self, ErrorCode errorCode) {
        // Reports nothing locally and writes nothing; the error goes straight to the wrapped
        // completion.
        self.completion.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$41 self, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self, new AliyunEbsPrimaryStorageBase$41$AjcClosure5(new Object[]{self, errorCode}));
    }

    /**
     * Thread context is set before the async-backup advice wraps the call, so the later steps run
     * under the restored context.
     */
    public void success(String bsInstallPath) {
        AliyunEbsPrimaryStorageBase$41 self = this;
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(self);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(self, new AliyunEbsPrimaryStorageBase$41$AjcClosure3(new Object[]{self, bsInstallPath}));
    }

    public void fail(ErrorCode errorCode) {
        AliyunEbsPrimaryStorageBase$41 self = this;
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(self);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(self, new AliyunEbsPrimaryStorageBase$41$AjcClosure7(new Object[]{self, errorCode}));
    }
}
