/*
 * Turns the result of creating a template from a volume into a reply to the request message, sent
 * on the owner's bus. Each outcome runs the SetThreadContextAspect before-advice first. It then
 * passes a closure to the AsyncBackupAspect around advice, and proceeding through that closure
 * reaches a single-call helper. The helper wraps the final reply step in a closure for the
 * CompletionSingleCallAspect around advice. Success sends the given reply unchanged, while failure
 * builds a new reply that carries the error code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageReply;

class CreateTemplateCompletion extends ReturnValueCompletion<CreateTemplateFromVolumeOnPrimaryStorageReply> {

    /**
     * Storage base whose bus sends both the success and the failure reply; the static helpers
     * reach it through the completion argument.
     */
    final AliyunNasPrimaryStorageBase owner;
    /**
     * Request being answered; both reply helpers address their reply to it.
     */
    private final CreateTemplateFromVolumeOnPrimaryStorageMsg msg;

    CreateTemplateCompletion(AliyunNasPrimaryStorageBase owner, AsyncBackup supportChain, AsyncBackup[] backups, CreateTemplateFromVolumeOnPrimaryStorageMsg msg) {
        super(supportChain, backups);
        this.owner = owner;
        this.msg = msg;
        // Runs after owner and msg are assigned, so the after-advice receives a fully built
        // object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(CreateTemplateFromVolumeOnPrimaryStorageReply returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // State slot 0 holds this and slot 1 the reply; the async-backup advice decides whether to
        // proceed to singleCallSuccess.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new CreateTemplateCompletionSingleCallSuccessClosure(new Object[]{this, returnValue}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        // Same layering as success, but proceeding ends in singleCallFail with the error code from
        // state slot 1.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new CreateTemplateCompletionSingleCallFailClosure(new Object[]{this, errorCode}));
    }

    static final void replySuccess(CreateTemplateCompletion completion, CreateTemplateFromVolumeOnPrimaryStorageReply reply) {
        // Sends the caller's reply object as is, so any fields the caller set reach the requester
        // untouched.
        completion.owner.bus.reply(completion.msg, reply);
    }

    static final void singleCallSuccess(CreateTemplateCompletion completion, CreateTemplateFromVolumeOnPrimaryStorageReply reply) {
        // Second layer: only if the single-call advice proceeds does replySuccess run and send
        // anything.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, new CreateTemplateCompletionReplySuccessClosure(new Object[]{completion, reply}));
    }

    static final void replyFail(CreateTemplateCompletion completion, ErrorCode errorCode) {
        // A fresh reply is built here, so on failure the requester gets a reply whose only field
        // set by this code is the error.
        CreateTemplateFromVolumeOnPrimaryStorageReply reply = new CreateTemplateFromVolumeOnPrimaryStorageReply();
        reply.setError(errorCode);
        completion.owner.bus.reply(completion.msg, reply);
    }

    static final void singleCallFail(CreateTemplateCompletion completion, ErrorCode errorCode) {
        // Mirrors singleCallSuccess; proceeding through the closure ends in replyFail.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, new CreateTemplateCompletionReplyFailClosure(new Object[]{completion, errorCode}));
    }
}
