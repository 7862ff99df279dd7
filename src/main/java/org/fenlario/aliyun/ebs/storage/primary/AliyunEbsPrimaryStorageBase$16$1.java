/*
 * Completion that answers an ISO download request once the install chain finishes. Each outcome
 * passes through nested aspect advice: first thread context and async backup, then the single-call
 * guard. Only then does the body put the install path or the error on the reply, send it for the
 * request message and release the task chain. The reply, the request and the chain are captured at
 * construction and used exactly once per outcome.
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
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$16$1 extends ReturnValueCompletion<String> {
    private final DownloadIsoToPrimaryStorageReply reply;
    private final SyncTaskChain chain;
    private final DownloadIsoToPrimaryStorageMsg msg;
    final AliyunEbsPrimaryStorageBase$16 parent;

    AliyunEbsPrimaryStorageBase$16$1(AliyunEbsPrimaryStorageBase$16 parent, AsyncBackup backup, AsyncBackup[] args, final DownloadIsoToPrimaryStorageReply reply, final DownloadIsoToPrimaryStorageMsg msg,
                                     final SyncTaskChain chain) {
        super(backup, args);
        this.parent = parent;
        this.reply = reply;
        this.msg = msg;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(String installPath) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // The outer advice proceeds through closure 3 into success_aroundBody2. That method wraps
        // success_aroundBody0 in the single-call advice through closure 1, so the reply is sent
        // only from inside both layers.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunEbsPrimaryStorageBase$16$1$AjcClosure3(new Object[]{this, installPath}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        // Failure follows the same layering: closure 7 leads to fail_aroundBody6, which wraps
        // fail_aroundBody4 in the single-call advice through closure 5.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunEbsPrimaryStorageBase$16$1$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$16$1 callback, String installPath) {
        callback.reply.setInstallPath(installPath);
        callback.parent.this$0.bus.reply(callback.msg, callback.reply);
        // The chain is released only after the reply is sent, so the next task queued on it starts
        // once this request is answered.
        callback.chain.next();
    }

    static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$16$1 callback, String path) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(callback, new AliyunEbsPrimaryStorageBase$16$1$AjcClosure1(new Object[]{callback, path}));
    }

    static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$16$1 callback, ErrorCode errorCode) {
        // The same reply object carries the error in place of a path, and the chain is still
        // released on failure.
        callback.reply.setError(errorCode);
        callback.parent.this$0.bus.reply(callback.msg, callback.reply);
        callback.chain.next();
    }

    /**
     * The single-call advice gets a closure that holds the error code and leads to
     * fail_aroundBody4.
     */
    static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$16$1 callback, ErrorCode code) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(callback, new AliyunEbsPrimaryStorageBase$16$1$AjcClosure5(new Object[]{callback, code}));
    }
}
