/*
 * Runs as a chain task that applies an APIUpdateNasFileSystemMsg to a NAS file system: it sets the
 * description on the parent record and then calls updateNasForAccount with the caller's account
 * uuid. Its run passes through AsyncBackupAspect and LogSafeAspect around advice before it reaches
 * updateNasFileSystemBody. The completion it creates publishes the event and calls chain.next(),
 * so the task itself never releases the chain.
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
import org.fenlario.nas.APIUpdateNasFileSystemEvent;
import org.fenlario.nas.APIUpdateNasFileSystemMsg;

class UpdateNasFileSystemTask extends ChainTask {
    final AliyunNasFileSystemBase base;
    private final APIUpdateNasFileSystemMsg msg;
    private final APIUpdateNasFileSystemEvent evt;

    UpdateNasFileSystemTask(AliyunNasFileSystemBase base,
                            AsyncBackup one,
                            AsyncBackup[] others,
                            APIUpdateNasFileSystemMsg msg,
                            APIUpdateNasFileSystemEvent event) {
        super(one, others);
        this.base = base;
        this.msg = msg;
        this.evt = event;
        // The finally makes the PassMaskWordsAspect after-advice run even if the thread-context
        // advice throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // Because the name is the signature, tasks for the same message uuid share one signature;
        // for example, uuid abc gives update-aliyun-nas-filesystem-abc.
        return getName();
    }

    @Override
    public void run(SyncTaskChain chain) {
        // thread context is set first, then the body runs through the async backup and log-safe aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new UpdateNasFileSystemTaskLogSafeClosure(os));
    }

    @Override
    public String getName() {
        return String.format("update-aliyun-nas-filesystem-%s", msg.getUuid());
    }

    static final void updateNasFileSystemBody(UpdateNasFileSystemTask task, SyncTaskChain chain) {
        // The description is set before updateNasForAccount, so the completion's updateAndRefresh
        // persists it on success.
        task.base.parent.setDescription(task.msg.getDescription());
        // The message is passed as the completion's first AsyncBackup, with no others.
        task.base.updateNasForAccount(task.msg.getSession().getAccountUuid(), new UpdateNasFileSystemCompletion(task, task.msg, new AsyncBackup[0], task.evt, chain));
    }

    static final void runWithLogSafe(UpdateNasFileSystemTask task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = task;
        os[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new UpdateNasFileSystemTaskBodyClosure(os));
    }
}
