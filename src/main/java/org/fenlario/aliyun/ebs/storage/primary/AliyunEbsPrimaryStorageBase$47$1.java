/*
 * Completion for an AttachEbsVolumeInnerMsg handled on a sync task chain: whether the attach
 * succeeds or fails, it replies to the message and then lets the chain run its next task. Each
 * outcome goes through two around advices in turn, first async-backup and then single-call, before
 * reaching the body that replies. On failure the error code is set on the reply first, so the
 * sender sees the error; on success the reply goes out as it stands.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.AttachEbsVolumeInnerMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$47$1 extends Completion {
    final AliyunEbsPrimaryStorageBase$47 owner;
    private final AttachEbsVolumeInnerMsg val$msg;
    private final MessageReply val$reply;
    private final SyncTaskChain val$chain;

    AliyunEbsPrimaryStorageBase$47$1(final AliyunEbsPrimaryStorageBase$47 owner, final AsyncBackup __fb, final AsyncBackup[] backups, final AttachEbsVolumeInnerMsg val$msg, final MessageReply val$reply, final SyncTaskChain val$chain) {
        // The async backup and backups array go to the Completion base class unchanged.
        super(__fb, backups);
        this.owner = owner;
        this.val$msg = val$msg;
        this.val$reply = val$reply;
        this.val$chain = val$chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        // the body runs through the woven thread-context, async-backup and single-call aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        final AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        final Object[] args = new Object[1];
        args[0] = this;
        // Proceeding goes to success_aroundBody2, not straight to the reply, so that the
        // single-call advice wraps the body as well.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunEbsPrimaryStorageBase$47$1$AjcClosure3(args));
    }

    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        final AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        final Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        // Proceeds into fail_aroundBody6, which adds the single-call advice before
        // fail_aroundBody4 runs.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunEbsPrimaryStorageBase$47$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(final AliyunEbsPrimaryStorageBase$47$1 completion) {
        completion.owner.base.bus.reply(completion.val$msg, completion.val$reply);
        // The chain advances only after the reply has been sent, so the next queued task starts
        // after this message has been answered.
        completion.val$chain.next();
    }

    static final void success_aroundBody2(final AliyunEbsPrimaryStorageBase$47$1 completion) {
        final CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        final Object[] args = new Object[1];
        args[0] = completion;
        // The completion at index 0 is what the closure hands back to success_aroundBody0.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunEbsPrimaryStorageBase$47$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(final AliyunEbsPrimaryStorageBase$47$1 completion, final ErrorCode errorCode) {
        // The error is set on the same reply object that success would send.
        completion.val$reply.setError(errorCode);
        completion.owner.base.bus.reply(completion.val$msg, completion.val$reply);
        // The chain moves on after a failure as well, just as after success.
        completion.val$chain.next();
    }

    static final void fail_aroundBody6(final AliyunEbsPrimaryStorageBase$47$1 completion, final ErrorCode errorCode) {
        final CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        final Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunEbsPrimaryStorageBase$47$1$AjcClosure5(args));
    }
}
