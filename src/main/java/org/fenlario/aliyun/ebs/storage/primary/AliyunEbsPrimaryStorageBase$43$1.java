/*
 * Completion for the commit-volume-as-image task. It turns the uuid of the new image, or an error,
 * into a single reply to the original message. Both paths send the reply first and then call
 * chain.next(), which releases the queued task. The reply, the message and the chain are captured
 * when the completion is built. Public callbacks set thread context and pass through async-backup
 * advice. The bodies run inside single-call advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageReply;

class AliyunEbsPrimaryStorageBase$43$1 extends ReturnValueCompletion<String> {
    /**
     * Enclosing task; owner.owner reaches the storage object's database facade and message bus.
     */
    final AliyunEbsPrimaryStorageBase$43 owner;
    /**
     * Reply object made by the task and filled here with either an inventory or an error.
     */
    private final CommitVolumeAsImageReply reply;
    private final CommitVolumeAsImageMsg msg;
    /**
     * Chain of the running task; each outcome must call next on it exactly once.
     */
    private final SyncTaskChain chain;

    AliyunEbsPrimaryStorageBase$43$1(AliyunEbsPrimaryStorageBase$43 outer, AsyncBackup backup, AsyncBackup[] backups, CommitVolumeAsImageReply reply, CommitVolumeAsImageMsg msg, SyncTaskChain chain) {
        super(backup, backups);
        this.owner = outer;
        this.reply = reply;
        this.msg = msg;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$43$1 self, String imageUuid) {
        // The image is read back by the uuid passed in, so the reply carries the stored image row.
        ImageInventory valueOf = ImageInventory.valueOf((ImageVO) self.owner.owner.dbf.findByUuid(imageUuid, ImageVO.class));
        self.reply.setInventory(valueOf);
        self.owner.owner.bus.reply(self.msg, self.reply);
        // The chain is advanced after the reply, and on this path only on success.
        self.chain.next();
    }

    static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$43$1 self, String imageUuid) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self, new AliyunEbsPrimaryStorageBase$43$1$AjcClosure1(new Object[]{self, imageUuid}));
    }

    static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$43$1 self, ErrorCode errorCode) {
        // On failure the reply carries only the error, with no inventory set, and it is sent to
        // the same message.
        self.reply.setError(errorCode);
        self.owner.owner.bus.reply(self.msg, self.reply);
        self.chain.next();
    }

    static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$43$1 self, ErrorCode errorCode) {
        // Passes the failure body to the single-call advice inside a closure that holds this
        // object and the error.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self, new AliyunEbsPrimaryStorageBase$43$1$AjcClosure5(new Object[]{self, errorCode}));
    }

    public void success(String imageUuid) {
        AliyunEbsPrimaryStorageBase$43$1 self = this;
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(self);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(self, new AliyunEbsPrimaryStorageBase$43$1$AjcClosure3(new Object[]{self, imageUuid}));
    }

    /**
     * Thread context is set before the async-backup advice wraps the failure path, matching
     * success.
     */
    public void fail(ErrorCode errorCode) {
        AliyunEbsPrimaryStorageBase$43$1 self = this;
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(self);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(self, new AliyunEbsPrimaryStorageBase$43$1$AjcClosure7(new Object[]{self, errorCode}));
    }
}
