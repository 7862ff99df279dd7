/*
 * Receives the outcome of deleting a volume's bits on this primary storage for the task in
 * AliyunEbsPrimaryStorageBase$13, answers the DeleteVolumeBitsOnPrimaryStorageMsg on the base's
 * bus and moves the task chain on. Success sends the reply as it was handed in; failure first
 * stores the error in it. Each callback runs SetThreadContextAspect before-advice, then
 * AsyncBackupAspect around-advice, whose closure adds CompletionSingleCallAspect around the body;
 * the message, reply and chain are captured in the constructor.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$13$1 extends Completion {
    final AliyunEbsPrimaryStorageBase$13 task;
    private final DeleteVolumeBitsOnPrimaryStorageMsg msg;
    private final DeleteVolumeBitsOnPrimaryStorageReply reply;
    private final SyncTaskChain chain;

    AliyunEbsPrimaryStorageBase$13$1(AliyunEbsPrimaryStorageBase$13 task, AsyncBackup backup, AsyncBackup[] backups, DeleteVolumeBitsOnPrimaryStorageMsg msg, DeleteVolumeBitsOnPrimaryStorageReply reply, SyncTaskChain chain) {

        super(backup, backups);
        this.task = task;
        this.msg = msg;
        this.reply = reply;
        this.chain = chain;
        // Runs after every field is assigned, so the HasThreadContextAspect advice gets a fully
        // built completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // success() has no result, so the array holds only the completion at index 0, unlike
        // fail(), which adds the ErrorCode at index 1.
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunEbsPrimaryStorageBase$13$1$AjcClosure3(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunEbsPrimaryStorageBase$13$1$AjcClosure7(os));
    }

    // Actual success handling, reached through the aspect closures.
    static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$13$1 completion) {
        // On success the reply carries no extra data; it goes out exactly as given to the
        // constructor.
        completion.task.base.bus.reply(completion.msg, completion.reply);
        // next() follows the reply on both outcome paths, so the chain moves on only after the
        // caller has been answered.
        completion.chain.next();
    }

    static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$13$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunEbsPrimaryStorageBase$13$1$AjcClosure1(os));
    }

    // Actual failure handling, reached through the aspect closures.
    static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$13$1 completion, ErrorCode errorCode) {
        // Only the error is set, and the reply is sent on the same bus as on success.
        completion.reply.setError(errorCode);
        completion.task.base.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$13$1 completion, ErrorCode errorCode) {
        // The ErrorCode sits at index 1 so AjcClosure5 can pass it on to fail_aroundBody4.
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = completion;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunEbsPrimaryStorageBase$13$1$AjcClosure5(os));
    }
}
