/*
 * Finishes a queued volume-instantiation task once its outcome is known. On success the returned
 * volume goes into the prepared reply; on failure the error goes into it. In both cases the reply
 * is sent for the original message over the outer storage object's bus, and then the sync chain is
 * advanced. Each public callback first runs thread-context advice. It then passes itself and its
 * argument through async-backup advice and single-call advice before reaching the matching body
 * method.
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
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$3$1 extends ReturnValueCompletion<VolumeInventory> {
    /**
     * Owning chain task; the bodies use it only to reach its storage object's bus.
     */
    final AliyunEbsPrimaryStorageBase$3 task;
    /**
     * Reply object built by the owning task; it is filled in here and sent as is.
     */
    private final InstantiateVolumeOnPrimaryStorageReply reply;
    private final InstantiateVolumeOnPrimaryStorageMsg msg;
    /**
     * Chain to advance after replying; the owning task also passes this same object as the
     * completion's backup.
     */
    private final SyncTaskChain chain;

    /**
     * The stored fields are read only by the static body methods, which receive the instance
     * explicitly.
     */
    AliyunEbsPrimaryStorageBase$3$1(AliyunEbsPrimaryStorageBase$3 task, AsyncBackup backup, AsyncBackup[] backups,
            InstantiateVolumeOnPrimaryStorageReply reply, InstantiateVolumeOnPrimaryStorageMsg msg, SyncTaskChain chain) {
        super(backup, backups);
        this.task = task;
        this.reply = reply;
        this.msg = msg;
        this.chain = chain;
        // Thread-context after advice runs once every field is set, so it sees the finished
        // instance.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(VolumeInventory v) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Packed in the order completion, then volume, so the advice and its closure get both.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = v;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new AliyunEbsPrimaryStorageBase$3$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // Same advice sequence as success, with the error code in place of the volume.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new AliyunEbsPrimaryStorageBase$3$1$AjcClosure7(args));
    }

    // woven body of success(), invoked through the aspect closures
    static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$3$1 completion, VolumeInventory v) {
        // The volume must be on the reply before it is sent, because the reply object goes out
        // unchanged.
        completion.reply.setVolume(v);
        completion.task.base.bus.reply(completion.msg, completion.reply);
        // Both this body and the fail body end by advancing the chain after the reply is sent, so
        // the chain moves on whatever the outcome.
        completion.chain.next();
    }

    static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$3$1 completion, VolumeInventory v) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = v;
        // Single-call advice receives the completion and volume and resumes the plain success body
        // through its closure.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,
                new AliyunEbsPrimaryStorageBase$3$1$AjcClosure1(args));
    }

    // woven body of fail(), invoked through the aspect closures
    static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$3$1 completion, ErrorCode errorCode) {
        // The same reply object carries the error instead of a volume.
        completion.reply.setError(errorCode);
        completion.task.base.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$3$1 completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,
                new AliyunEbsPrimaryStorageBase$3$1$AjcClosure5(args));
    }
}
