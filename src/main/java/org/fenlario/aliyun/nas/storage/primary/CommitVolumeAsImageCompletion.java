/*
 * Handles the image UUID produced by the backend's commit of a volume. On success it loads the
 * ImageVO, puts its inventory in the reply, sends the reply on the bus and advances the chain. On
 * failure it sets the error, sends the reply and advances the chain. Both paths go through
 * thread-context setup, AsyncBackupAspect and CompletionSingleCallAspect before reaching the body.
 */
package org.fenlario.aliyun.nas.storage.primary;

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

class CommitVolumeAsImageCompletion extends ReturnValueCompletion<String> {
    /**
     * Owning task. The backend's dbf and bus are reached through it.
     */
    final CommitVolumeAsImageChainTask chainTask;

    /**
     * Empty reply created by the chain task. Depending on the outcome, this code fills it with
     * either an inventory or an error.
     */
    private final CommitVolumeAsImageReply reply;
    private final CommitVolumeAsImageMsg msg;
    /**
     * Advanced at the end of both successBody and failBody, after the reply has been sent.
     */
    private final SyncTaskChain chain;

    CommitVolumeAsImageCompletion(CommitVolumeAsImageChainTask task, AsyncBackup async, AsyncBackup[] allForwardingCallbacks, CommitVolumeAsImageReply reply, CommitVolumeAsImageMsg msg, SyncTaskChain chain) {
        super(async, allForwardingCallbacks);
        this.chainTask = task;
        this.reply = reply;
        this.msg = msg;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(String imageUuid) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // Index 0 is this completion and index 1 the image UUID, which the closures read from
        // state[1].
        Object[] args = new Object[]{this, imageUuid};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new CommitVolumeAsImageCompletionSuccessAspectClosure(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        Object[] args = new Object[]{this, errorCode};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new CommitVolumeAsImageCompletionFailAspectClosure(args));
    }

    // the success body, run innermost in the aspect chain
    static final void successBody(CommitVolumeAsImageCompletion completion, String imageUuid) {
        // Reloads the image row by the UUID the backend returned, so the inventory reflects the
        // database at reply time.
        ImageInventory image = ImageInventory.valueOf(completion.chainTask.backend.dbf.findByUuid(imageUuid, ImageVO.class));
        completion.reply.setInventory(image);

        // The reply is sent before chain.next() is called.
        completion.chainTask.backend.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    // makes sure the completion is only called once
    static final void successWithSingleCall(CommitVolumeAsImageCompletion completion, String imageUuid) {
        Object[] args = new Object[]{completion, imageUuid};
        // The single-call guard runs inside AsyncBackupAspect's advice, and only its proceed
        // reaches successBody.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new CommitVolumeAsImageCompletionSuccessClosure(args));
    }

    // the fail body, run innermost in the aspect chain
    static final void failBody(CommitVolumeAsImageCompletion completion, ErrorCode errorCode) {
        // No inventory is set on failure, so the reply carries only the error.
        completion.reply.setError(errorCode);
        completion.chainTask.backend.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    // makes sure the completion is only called once
    static final void failWithSingleCall(CommitVolumeAsImageCompletion completion, ErrorCode errorCode) {
        Object[] args = new Object[]{completion, errorCode};
        // Same nesting as success: AsyncBackupAspect outside, CompletionSingleCallAspect inside,
        // then failBody.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new CommitVolumeAsImageCompletionFailClosure(args));
    }
}
