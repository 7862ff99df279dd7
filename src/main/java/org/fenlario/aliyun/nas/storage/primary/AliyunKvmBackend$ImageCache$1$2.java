/*
 * Handles the reply to a check of whether an image's cached bits still exist on primary storage,
 * acting as a completion inside a task chain. If the bits exist, it reports the cache install path
 * and advances the chain. If they are gone, it returns the cache record's size to the storage's
 * capacity, deletes the record and starts a new download on the same chain. On failure it forwards
 * the error and advances the chain, and each callback sets thread context before passing through
 * the backup aspect.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.ImageCacheVO;
import org.fenlario.header.storage.primary.ImageCacheVO_;
import org.fenlario.header.storage.primary.IncreasePrimaryStorageCapacityMsg;

class AliyunKvmBackend$ImageCache$1$2 extends ReturnValueCompletion<AliyunKvmBackend.CheckBitsRsp>  {
    /**
     * Enclosing task; its outer references supply the storage, the image, the message bus and the
     * database facade used below.
     */
    final AliyunKvmBackend$ImageCache$1 task;
    private final ReturnValueCompletion completion;
    private final SyncTaskChain chain;

    AliyunKvmBackend$ImageCache$1$2(AliyunKvmBackend$ImageCache$1 task, AsyncBackup backup, AsyncBackup[] backups , ReturnValueCompletion completion, SyncTaskChain chain) {
        super(backup, backups);
        this.task = task;
        this.completion = completion;
        this.chain = chain;
        // Runs only after all fields are assigned, so the thread-context aspect sees a fully built
        // completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(final AliyunKvmBackend.CheckBitsRsp rsp) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$ImageCache$1$2$AjcClosure3(new Object[]{this, rsp}));
    }

    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$ImageCache$1$2$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunKvmBackend$ImageCache$1$2 ajc$this, AliyunKvmBackend.CheckBitsRsp rsp) {
        // The caller's completion is told first and then the chain moves on, so queued tasks run
        // only after the result is delivered.
        if (rsp.existing) {
            ajc$this.completion.success(ajc$this.task.this$1.primaryStorageInstallPath);
            ajc$this.chain.next();
            return;
        }

        // the cached bits are gone: release the cache record's capacity, drop it and download again
        ImageCacheVO vo = Q.New(ImageCacheVO.class)
                .eq(ImageCacheVO_.primaryStorageUuid, ajc$this.task.this$1.this$0.self.getUuid())
                .eq(ImageCacheVO_.imageUuid, ajc$this.task.this$1.image.getUuid())
                .find();
        // The capacity message carries the stored record's own size and primary storage uuid and
        // is routed to that storage's service, so exactly the bytes the cache held are given back.
        IncreasePrimaryStorageCapacityMsg imsg = new IncreasePrimaryStorageCapacityMsg();
        imsg.setDiskSize(vo.getSize());
        imsg.setPrimaryStorageUuid(vo.getPrimaryStorageUuid());
        ajc$this.task.this$1.this$0.bus.makeTargetServiceIdByResourceUuid(imsg, "storage.primary", vo.getPrimaryStorageUuid());
        ajc$this.task.this$1.this$0.bus.send(imsg);
        ajc$this.task.this$1.this$0.dbf.remove(vo);
        // The chain is not advanced here; it is handed to the download, which becomes responsible
        // for calling next.
        ajc$this.task.doDownload(ajc$this.chain);
    }

    static final void success_aroundBody2(AliyunKvmBackend$ImageCache$1$2 o, AliyunKvmBackend.CheckBitsRsp rsp) {
        // Passes a closure over this object and the reply to the single-call aspect rather than
        // running the success body directly.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(o, new AliyunKvmBackend$ImageCache$1$2$AjcClosure1(new Object[]{o, rsp}));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$ImageCache$1$2 ajc$this, ErrorCode errorCode) {
        ajc$this.completion.fail(errorCode);
        // As on success, next follows the completion call so the chain never stalls on an error.
        ajc$this.chain.next();
    }

    static final void fail_aroundBody6(AliyunKvmBackend$ImageCache$1$2 o, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(o, new AliyunKvmBackend$ImageCache$1$2$AjcClosure5(new Object[]{o, errorCode}));
    }
}
