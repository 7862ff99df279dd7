/*
 * Answers an estimate-volume-template-size message by reusing the result of a size sync. Success
 * copies the actual size and the size from the received sync reply into the estimate reply
 * captured at construction, and fail puts the error on that same reply. In both cases the reply
 * goes to the original message through the outer object's bus. Calls pass through the
 * thread-context before step, then the async-backup around advice, then the single-call around
 * advice. Each inner layer is reached through a closure that carries the completion and the
 * result.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageReply;
import org.fenlario.storage.primary.EstimateVolumeTemplateSizeOnPrimaryStorageMsg;
import org.fenlario.storage.primary.EstimateVolumeTemplateSizeOnPrimaryStorageReply;

class AliyunNasPrimaryStorageBase$11 extends ReturnValueCompletion<SyncVolumeSizeOnPrimaryStorageReply> {
    /**
     * Both bodies share this estimate reply, which the caller creates and this code only
     * completes.
     */
    private final EstimateVolumeTemplateSizeOnPrimaryStorageReply reply;
    private final EstimateVolumeTemplateSizeOnPrimaryStorageMsg msg;
    final AliyunNasPrimaryStorageBase outer;

    AliyunNasPrimaryStorageBase$11(AliyunNasPrimaryStorageBase base, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, EstimateVolumeTemplateSizeOnPrimaryStorageReply reply, EstimateVolumeTemplateSizeOnPrimaryStorageMsg msg) {
        super(asyncBackup, asyncBackups);
        this.outer = base;
        this.reply = reply;
        this.msg = msg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(SyncVolumeSizeOnPrimaryStorageReply sr) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // State slot 1 holds sr, which closure 3 passes on to success_aroundBody2 without change.
        AliyunNasPrimaryStorageBase$11$AjcClosure3 aroundClosure = new AliyunNasPrimaryStorageBase$11$AjcClosure3(new Object[]{this, sr});
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, aroundClosure);
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        AliyunNasPrimaryStorageBase$11$AjcClosure7 aroundClosure = new AliyunNasPrimaryStorageBase$11$AjcClosure7(new Object[]{this, errorCode});
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, aroundClosure);
    }

    static final void success_aroundBody0(AliyunNasPrimaryStorageBase$11 completion, SyncVolumeSizeOnPrimaryStorageReply sr) {
        // Both sizes are copied one for one, so a sync reply with actual size 1024 and size 4096
        // gives an estimate reply with actual size 1024 and size 4096.
        completion.reply.setActualSize(sr.getActualSize());
        completion.reply.setSize(sr.getSize());
        completion.outer.bus.reply(completion.msg, completion.reply);
    }

    // runs the success body under the single-call guard
    static final void success_aroundBody2(AliyunNasPrimaryStorageBase$11 completion, SyncVolumeSizeOnPrimaryStorageReply sr) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        AliyunNasPrimaryStorageBase$11$AjcClosure1 aroundClosure = new AliyunNasPrimaryStorageBase$11$AjcClosure1(new Object[]{completion, sr});
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, aroundClosure);
    }

    static final void fail_aroundBody4(AliyunNasPrimaryStorageBase$11 completion, ErrorCode errorCode) {
        // No sizes are set on failure, so the requester gets the error along with whatever size
        // fields the caller's reply already held.
        completion.reply.setError(errorCode);
        completion.outer.bus.reply(completion.msg, completion.reply);
    }

    // runs the failure body under the single-call guard
    static final void fail_aroundBody6(AliyunNasPrimaryStorageBase$11 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        AliyunNasPrimaryStorageBase$11$AjcClosure5 aroundClosure = new AliyunNasPrimaryStorageBase$11$AjcClosure5(new Object[]{completion, errorCode});
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, aroundClosure);
    }
}
