/*
 * Completes the template-creation task: success stores the returned install path in the reply and
 * fail stores the error. Both then reply to the original message on the bus and advance the sync
 * task chain. Each public method sets the thread context and passes closure 3 or 7 to the
 * async-backup around advice. That closure calls the matching aroundBody2 or aroundBody6 method,
 * which wraps closure 1 or 5 in the single-call advice, and only that innermost closure runs the
 * real body. The reply object comes from the caller and is filled here.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$7$1 extends ReturnValueCompletion<String> {
    final AliyunEbsPrimaryStorageBase$7 parent;
    private final CreateTemplateFromVolumeOnPrimaryStorageMsg msg;
    /**
     * Both outcome bodies call next on this chain after replying, so the chain moves on whichever
     * way the work ends.
     */
    private final SyncTaskChain chain;
    private final CreateTemplateFromVolumeOnPrimaryStorageReply reply;

    @Override
    public void success(final String installPath) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // async-backup advice wraps the single-call advice, which wraps the body
        AroundClosure closure = new AliyunEbsPrimaryStorageBase$7$1$AjcClosure3(new Object[]{this, installPath});
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, closure);
    }

    /**
     * Order matters: the install path is set before the reply is sent, and the chain advances only
     * after the reply has gone out.
     */
    static final void success_aroundBody0(final AliyunEbsPrimaryStorageBase$7$1 callback, final String installPath) {
        callback.reply.setTemplateBackupStorageInstallPath(installPath);
        callback.parent.base.bus.reply(callback.msg, callback.reply);
        callback.chain.next();
    }

    /**
     * Middle layer for success: wraps the body in closure 1 and hands it to the single-call
     * completion advice.
     */
    static final void success_aroundBody2(final AliyunEbsPrimaryStorageBase$7$1 callback, final String installPath) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[]{callback, installPath};
        AroundClosure closure = new AliyunEbsPrimaryStorageBase$7$1$AjcClosure1(args);
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(callback, closure);
    }

    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        // async-backup advice wraps the single-call advice, which wraps the body
        AroundClosure closure = new AliyunEbsPrimaryStorageBase$7$1$AjcClosure7(new Object[]{this, errorCode});
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, closure);
    }

    /**
     * Same order as success: the error goes into the reply before sending, so the requester gets a
     * failed reply rather than an empty one.
     */
    static final void fail_aroundBody4(final AliyunEbsPrimaryStorageBase$7$1 callback, final ErrorCode errorCode) {
        callback.reply.setError(errorCode);
        callback.parent.base.bus.reply(callback.msg, callback.reply);
        callback.chain.next();
    }

    /**
     * Middle layer for failure: wraps the body in closure 5 for the single-call completion advice.
     */
    static final void fail_aroundBody6(final AliyunEbsPrimaryStorageBase$7$1 callback, final ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[]{callback, errorCode};
        AroundClosure closure = new AliyunEbsPrimaryStorageBase$7$1$AjcClosure5(args);
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(callback, closure);
    }

    AliyunEbsPrimaryStorageBase$7$1(AliyunEbsPrimaryStorageBase$7 parent, AsyncBackup backup, AsyncBackup[] backups, CreateTemplateFromVolumeOnPrimaryStorageReply createTemplateFromVolumeOnPrimaryStorageReply, CreateTemplateFromVolumeOnPrimaryStorageMsg createTemplateFromVolumeOnPrimaryStorageMsg, SyncTaskChain syncTaskChain) {
        super(backup, backups);
        this.parent = parent;
        this.reply = createTemplateFromVolumeOnPrimaryStorageReply;
        this.msg = createTemplateFromVolumeOnPrimaryStorageMsg;
        this.chain = syncTaskChain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
