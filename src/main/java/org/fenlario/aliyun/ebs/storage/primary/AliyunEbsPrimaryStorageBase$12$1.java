/*
 * Receives the install path, or an error, from the data-volume download started by the task in
 * AliyunEbsPrimaryStorageBase$12, fills the DownloadDataVolumeToPrimaryStorageReply, sends it on
 * the base's bus and moves the task chain on. Each public callback first runs
 * SetThreadContextAspect before-advice, then AsyncBackupAspect around-advice with an outer
 * closure, whose body adds CompletionSingleCallAspect around-advice with an inner closure, whose
 * body does the work. The message, reply and chain are captured at construction and shared by both
 * paths.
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
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$12$1 extends ReturnValueCompletion<String> {
    final AliyunEbsPrimaryStorageBase$12 task;
    private final DownloadDataVolumeToPrimaryStorageReply reply;
    private final DownloadDataVolumeToPrimaryStorageMsg msg;
    /**
     * Chain of the task that built this completion; both outcome paths call next() on it only
     * after the reply has been sent.
     */
    private final SyncTaskChain chain;

    AliyunEbsPrimaryStorageBase$12$1(AliyunEbsPrimaryStorageBase$12 task, AsyncBackup backup, AsyncBackup[] backups, DownloadDataVolumeToPrimaryStorageReply reply, DownloadDataVolumeToPrimaryStorageMsg msg, SyncTaskChain chain) {
        super(backup, backups);
        this.task = task;
        this.reply = reply;
        this.msg = msg;
        this.chain = chain;
        // Runs after every field is assigned, so the HasThreadContextAspect advice gets a fully
        // built completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(String installPath) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The completion goes in at index 0 and the install path at index 1; the closures read the
        // path back from index 1 of their state.
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = installPath;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunEbsPrimaryStorageBase$12$1$AjcClosure3(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunEbsPrimaryStorageBase$12$1$AjcClosure7(os));
    }

    // Actual success handling, reached through the aspect closures.
    static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$12$1 completion, String installPath) {
        // A successful download is always reported in raw format, with the path handed to this
        // callback.
        completion.reply.setInstallPath(installPath);
        completion.reply.setFormat("raw");
        // The reply goes out before chain.next(), so the chain advances only once the caller has
        // its answer.
        completion.task.base.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$12$1 completion, String installPath) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = completion;
        os[1] = installPath;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new AliyunEbsPrimaryStorageBase$12$1$AjcClosure1(os));
    }

    // Actual failure handling, reached through the aspect closures.
    static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$12$1 completion, ErrorCode errorCode) {
        // On failure only the error is set; install path and format stay unset in the reply.
        completion.reply.setError(errorCode);
        completion.task.base.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$12$1 completion, ErrorCode errorCode) {
        // Same layering as success_aroundBody2: the error sits at index 1 for AjcClosure5 to pass
        // on to fail_aroundBody4.
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = completion;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new AliyunEbsPrimaryStorageBase$12$1$AjcClosure5(os));
    }
}
