/*
 * Completion for one queued detach task. When the detach ends, it sends the stored reply for the
 * original message and then advances the sync chain, on both success and failure. Each public
 * method passes through two layers of around advice. success or fail hands a closure to the async
 * backup aspect. That closure's body hands another closure to the single-call aspect, whose body
 * does the work. On failure the error code is written into the reply before it is sent, so the
 * requester gets the error in the same reply object.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.DetachEbsVolumeInnerMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$45$1 extends Completion {
    final AliyunEbsPrimaryStorageBase$45 outer;
    private final DetachEbsVolumeInnerMsg msg;
    /**
     * Made by the caller and only filled here. fail sets its error; success sends it unchanged.
     */
    private final MessageReply reply;
    /**
     * Both bodies call next on this chain after replying, which lets the chain move past this task
     * whatever the outcome.
     */
    private final SyncTaskChain chain;

    AliyunEbsPrimaryStorageBase$45$1(final AliyunEbsPrimaryStorageBase$45 outer, final AsyncBackup obj, final AsyncBackup[] objarr, final DetachEbsVolumeInnerMsg msg, final MessageReply reply, final SyncTaskChain chain) {
        super(obj, objarr);
        this.outer = outer;
        this.msg = msg;
        this.reply = reply;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        final AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // A single slot is enough here, since success carries no argument.
        final Object[] state = new Object[1];
        state[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunEbsPrimaryStorageBase$45$1$AjcClosure3(state));
    }
    
    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        final AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 1 carries the error code, which the closures cast back to ErrorCode.
        final Object[] state = new Object[2];
        state[0] = this;
        state[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunEbsPrimaryStorageBase$45$1$AjcClosure7(state));
    }
    
    static final void success_aroundBody0(final AliyunEbsPrimaryStorageBase$45$1 completion) {
        // The reply is sent before chain.next, so the requester hears the result before the chain
        // moves on to another task.
        completion.outer.base.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }
    
    // Makes sure the completion is only called once.
    static final void success_aroundBody2(final AliyunEbsPrimaryStorageBase$45$1 completion) {
        final CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        final Object[] state = new Object[1];
        state[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, new AliyunEbsPrimaryStorageBase$45$1$AjcClosure1(state));
    }
    
    static final void fail_aroundBody4(final AliyunEbsPrimaryStorageBase$45$1 completion, final ErrorCode errorCode) {
        // The error goes into the shared reply object before it is sent, so success and failure
        // both use the same reply.
        completion.reply.setError(errorCode);
        completion.outer.base.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }
    
    /**
     * Same wrapping as success_aroundBody2, with the error code carried along in state slot 1.
     */
    static final void fail_aroundBody6(final AliyunEbsPrimaryStorageBase$45$1 completion, final ErrorCode errorCode) {
        final CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        final Object[] state = new Object[2];
        state[0] = completion;
        state[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion, new AliyunEbsPrimaryStorageBase$45$1$AjcClosure5(state));
    }
}
