/*
 * Completion for the delete-bits chain task: it answers the DeleteBitsOnPrimaryStorageMsg on the
 * bus and then advances the chain, whether deleteBits succeeded or failed. Each public callback
 * first sets thread context, then goes through async-backup around advice into a static step that
 * adds single-call advice, and only that inner step does the work. The message, reply and chain
 * are shared with the task that built this object, and the bus is reached through parent.base.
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
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$14$1 extends Completion {
    final AliyunEbsPrimaryStorageBase$14 parent;
    private final DeleteBitsOnPrimaryStorageMsg msg;
    /**
     * Made empty by the task; only the failure path writes into it, by setting the error.
     */
    private final DeleteBitsOnPrimaryStorageReply reply;
    private final SyncTaskChain chain;

    AliyunEbsPrimaryStorageBase$14$1(AliyunEbsPrimaryStorageBase$14 parent, AsyncBackup backup, AsyncBackup[] backups,
            DeleteBitsOnPrimaryStorageMsg msg, DeleteBitsOnPrimaryStorageReply reply, SyncTaskChain chain) {
        super(backup, backups);
        this.parent = parent;
        this.msg = msg;
        this.reply = reply;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunEbsPrimaryStorageBase$14$1$AjcClosure3(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunEbsPrimaryStorageBase$14$1$AjcClosure7(os));
    }

    static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$14$1 completion) {
        // Replying before chain.next means the caller has its answer before the chain moves on; on
        // this path the reply carries no error.
        completion.parent.base.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$14$1 completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunEbsPrimaryStorageBase$14$1$AjcClosure1(os));
    }

    static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$14$1 completion, ErrorCode errorCode) {
        // The error is set on the shared reply first, so the bus sends it as a failed reply; the
        // chain is then advanced just as on success.
        completion.reply.setError(errorCode);
        completion.parent.base.bus.reply(completion.msg, completion.reply);
        completion.chain.next();
    }

    static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$14$1 completion, ErrorCode errorCode) {
        // The ErrorCode is placed in slot 1 so closure 5 can read it back from its captured state.
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = completion;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunEbsPrimaryStorageBase$14$1$AjcClosure5(os));
    }
}
