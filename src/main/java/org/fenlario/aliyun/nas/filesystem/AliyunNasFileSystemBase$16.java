/*
 * Chain task that creates a NAS file system from an API message. It copies the storage type and
 * data center onto the base's entity, then calls doCreate with a completion that publishes the
 * reply event and advances the chain. run applies the thread-context advice, then nests the
 * async-backup advice around the log-safe advice around the body, with each hop made through an
 * AjcClosure. The constant name doubles as the sync signature, so every instance queues under the
 * same key.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APICreateAliyunNasFileSystemMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.nas.APICreateNasFileSystemEvent;

class AliyunNasFileSystemBase$16 extends ChainTask {
    final AliyunNasFileSystemBase base;
    private final APICreateAliyunNasFileSystemMsg msg;

    AliyunNasFileSystemBase$16(AliyunNasFileSystemBase base, AsyncBackup backup, AsyncBackup[] backups,
            APICreateAliyunNasFileSystemMsg msg) {
        super(backup, backups);
        this.base = base;
        this.msg = msg;
        // The finally block makes the mask-words advice run even if the thread-context advice
        // throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // Returns the constant name, so all create tasks share one signature.
        return getName();
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        Object[] args = new Object[]{this, chain};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunNasFileSystemBase$16$AjcClosure3(args));
    }

    @Override
    public String getName() {
        return "create-nas-filesystem";
    }

    static final void run_aroundBody0(AliyunNasFileSystemBase$16 task, SyncTaskChain chain) {
        // The event carries the request message id, so the reply it becomes is tied to that
        // request.
        APICreateNasFileSystemEvent evt = new APICreateNasFileSystemEvent(task.msg.getId());
        // These fields are set on the shared entity before doCreate is called, so they are already
        // in place when the completion later publishes the base inventory.
        task.base.self.setStorageType(task.msg.getStorageType());
        task.base.self.setDataCenterUuid(task.msg.getDataCenterUuid());
        // The chain goes in both as a backup and as the handle the completion advances; run
        // returns without calling next(), so the chain moves on only when the completion reports.
        task.base.doCreate(task.msg.getSession().getAccountUuid(),
                new AliyunNasFileSystemBase$16$1(task, task.msg, new AsyncBackup[]{chain}, evt, chain));
    }

    // runs the task body through the log-safe aspect
    static final void run_aroundBody2(AliyunNasFileSystemBase$16 task, SyncTaskChain chain) {
        Object[] args = new Object[]{task, chain};
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AliyunNasFileSystemBase$16$AjcClosure1(args));
    }
}
