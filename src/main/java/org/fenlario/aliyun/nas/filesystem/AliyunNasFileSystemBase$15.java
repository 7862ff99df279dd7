/*
 * Chain task that deletes one NAS file system in response to an APIDeleteNasFileSystemMsg. run
 * applies the SetThreadContext before advice, then the AsyncBackup around advice, whose closure
 * applies LogSafe advice, whose closure runs run_aroundBody0. That body builds the reply event,
 * reloads self and calls deleteInDb with a completion that publishes the event and calls next on
 * the chain.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.nas.APIDeleteNasFileSystemEvent;
import org.fenlario.nas.APIDeleteNasFileSystemMsg;

class AliyunNasFileSystemBase$15 extends ChainTask {
    final AliyunNasFileSystemBase base;
    private final APIDeleteNasFileSystemMsg msg;

    AliyunNasFileSystemBase$15(AliyunNasFileSystemBase base, AsyncBackup backup, AsyncBackup[] backups,
            APIDeleteNasFileSystemMsg msg) {
        super(backup, backups);
        this.base = base;
        this.msg = msg;
        // The finally block makes the PassMaskWords after advice run even if the HasThreadContext
        // advice throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // The signature equals the name, so two tasks for the same file system uuid share one
        // signature.
        return getName();
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        // the body runs inside the AsyncBackup advice, which wraps the LogSafe advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunNasFileSystemBase$15$AjcClosure3(args));
    }

    @Override
    public String getName() {
        // For a uuid of abc this yields delete-nas-filesystem-abc.
        return String.format("delete-nas-filesystem-%s", msg.getNasFileSystemUuid());
    }

    static final void run_aroundBody0(AliyunNasFileSystemBase$15 task, SyncTaskChain chain) {
        APIDeleteNasFileSystemEvent evt = new APIDeleteNasFileSystemEvent(task.msg.getId());

        // self is replaced by the reloaded copy before deleteInDb runs on it.
        task.base.self = task.base.dbf.reload(task.base.self);

        // The message serves as the completion's backup, and the chain sits in the backups array.
        task.base.deleteInDb(task.msg.getSession(),
                new AliyunNasFileSystemBase$15$1(task, task.msg, new AsyncBackup[]{chain}, evt, chain));
    }

    static final void run_aroundBody2(AliyunNasFileSystemBase$15 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = task;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AliyunNasFileSystemBase$15$AjcClosure1(args));
    }
}
