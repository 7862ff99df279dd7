/*
 * Turns the result of taking a snapshot into a reply to the TakeSnapshotMsg, sent on the owner's
 * bus. Each outcome runs the SetThreadContextAspect before-advice, then the AsyncBackupAspect
 * around advice. That advice proceeds to a single-call helper, which calls the
 * CompletionSingleCallAspect around advice, and that in turn proceeds to the reply step. Success
 * sends the given reply unchanged, while failure sends a new TakeSnapshotReply that carries the
 * error code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.TakeSnapshotReply;

class TakeSnapshotCompletion extends ReturnValueCompletion<TakeSnapshotReply> {
    /**
     * Storage base whose bus sends both kinds of reply.
     */
    final AliyunNasPrimaryStorageBase owner;
    /**
     * Snapshot request that every reply answers.
     */
    private final TakeSnapshotMsg msg;

    TakeSnapshotCompletion(AliyunNasPrimaryStorageBase owner, AsyncBackup supportChain, AsyncBackup[] backups, TakeSnapshotMsg msg) {
        super(supportChain, backups);
        this.owner = owner;
        this.msg = msg;
        // Runs after owner and msg are assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(TakeSnapshotReply returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // The closure stores this and the reply, which leads to singleCallSuccess when the advice
        // proceeds.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new TakeSnapshotCompletionSingleCallSuccessClosure(new Object[]{this, returnValue}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        // The closure stores this and the error code, which leads to singleCallFail when the
        // advice proceeds.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new TakeSnapshotCompletionSingleCallFailClosure(new Object[]{this, errorCode}));
    }

    static final void replySuccess(TakeSnapshotCompletion completion, TakeSnapshotReply returnValue) {
        // The caller's reply is passed through without changes.
        completion.owner.bus.reply(completion.msg, returnValue);
    }

    static final void singleCallSuccess(TakeSnapshotCompletion completion, TakeSnapshotReply reply) {
        // Only if this advice proceeds does replySuccess send anything.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, new TakeSnapshotCompletionReplySuccessClosure(new Object[]{completion, reply}));
    }

    static final void replyFail(TakeSnapshotCompletion completion, ErrorCode errorCode) {
        // A new reply is built here, so the only field this code sets on it is the error.
        TakeSnapshotReply reply = new TakeSnapshotReply();
        reply.setError(errorCode);
        completion.owner.bus.reply(completion.msg, reply);
    }

    static final void singleCallFail(TakeSnapshotCompletion completion, ErrorCode errorCode) {
        // Proceeding ends in replyFail.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, new TakeSnapshotCompletionReplyFailClosure(new Object[]{completion, errorCode}));
    }
}
