/*
 * Turns the result of creating a volume from a volume snapshot into a reply to the request
 * message, sent on the owner's bus. On failure, the SetThreadContextAspect before-advice runs.
 * Next, the async-backup around advice proceeds through a closure to singleCallFail. Its
 * single-call around advice then proceeds to replyFail, which builds a new reply that holds the
 * error. The success side gives the reply to the same two advices. It does so through
 * AliyunNasPrimaryStorageBase$29$AjcClosure3 in success and
 * AliyunNasPrimaryStorageBase$29$AjcClosure1 in singleCallSuccess.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.aliyun.nas.message.CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;

/**
 * The request type is the generic primary-storage message, but each reply sent is of the Aliyun
 * NAS specific reply type.
 */
class CreateVolumeFromSnapshotCompletion extends ReturnValueCompletion<CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply> {
    /**
     * Its bus sends the reply in both reply helpers.
     */
    final AliyunNasPrimaryStorageBase owner;
    private final CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg;

    CreateVolumeFromSnapshotCompletion(AliyunNasPrimaryStorageBase owner, AsyncBackup supportChain, AsyncBackup[] backups, CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg) {
        super(supportChain, backups);
        this.owner = owner;
        this.msg = msg;
        // After-advice runs only once both fields hold their values.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // Slot 0 is this and slot 1 the reply; the closure class comes from
        // AliyunNasPrimaryStorageBase, not from this file's family.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunNasPrimaryStorageBase$29$AjcClosure3(new Object[]{this, returnValue}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        // Proceeding through this closure reaches singleCallFail, so the error passes two around
        // advices before any reply.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new CreateVolumeFromSnapshotCompletionSingleCallFailClosure(new Object[]{this, errorCode}));
    }

    static final void replySuccess(CreateVolumeFromSnapshotCompletion completion, CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply returnValue) {
        // Forwards the caller's reply object without changes.
        completion.owner.bus.reply(completion.msg, returnValue);
    }

    static final void singleCallSuccess(CreateVolumeFromSnapshotCompletion completion, CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply reply) {
        // Single-call layer for success; the closure carries the completion and the reply as
        // state.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, new AliyunNasPrimaryStorageBase$29$AjcClosure1(new Object[]{completion, reply}));
    }

    static final void replyFail(CreateVolumeFromSnapshotCompletion completion, ErrorCode errorCode) {
        // The error reply is a new object whose only field set here is the error code.
        CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply reply = new CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply();
        reply.setError(errorCode);
        completion.owner.bus.reply(completion.msg, reply);
    }

    static final void singleCallFail(CreateVolumeFromSnapshotCompletion completion, ErrorCode errorCode) {
        // Proceeding ends in replyFail; if the advice declines, nothing is sent.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, new CreateVolumeFromSnapshotCompletionReplyFailClosure(new Object[]{completion, errorCode}));
    }
}
