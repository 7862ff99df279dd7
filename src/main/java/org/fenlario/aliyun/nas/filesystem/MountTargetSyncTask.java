/*
 * Chain task that syncs mount targets for a list of filesystem inventories. run sets the thread
 * context, then passes through AsyncBackupAspect and then LogSafeAspect by way of
 * MountTargetSyncTaskClosure3 and MountTargetSyncTaskClosure1. After that, runBody starts a
 * MountTargetBatch over invs. The batch settles completion and calls next on the chain it is
 * given; runBody itself does neither.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;

class MountTargetSyncTask extends ChainTask {
    private final Map map;
    private final Completion completion;
    private final List invs;
    final AliyunNasExtension extension;

    MountTargetSyncTask(AliyunNasExtension extension, AsyncBackup backup, AsyncBackup[] backups, List invs,
            Completion completion, Map map) {
        super(backup, backups);
        this.extension = extension;
        this.invs = invs;
        this.completion = completion;
        this.map = map;
        // try/finally makes the PassMaskWordsAspect call run even if the HasThreadContextAspect
        // call throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getSyncSignature() {
        // The signature depends on the first inventory only. A list whose first filesystem is in
        // data center A yields the in-datacenter-A form, whatever the data centers of the later
        // entries. An empty list yields the plain form with no data center part.
        if (this.invs.isEmpty()) {
            return "sync-aliyun-nas-mount-target-after-sync-filesystems";
        }
        return String.format("sync-aliyun-nas-mount-target-after-sync-filesystems-in-datacenter-%s", ((AliyunNasFileSystemInventory) this.invs.get(0)).getDataCenterUuid());
    }

    public void run(SyncTaskChain syncTaskChain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = syncTaskChain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new MountTargetSyncTaskClosure3(args));
    }

    public String getName() {
        return getSyncSignature();
    }

    static final void runBody(MountTargetSyncTask task, SyncTaskChain syncTaskChain) {
        // completion is passed both as the batch's backup and as the completion the batch settles.
        new MountTargetBatch(task, task.completion, new AsyncBackup[0], task.invs, task.completion, syncTaskChain, task.map).start();
    }

    /**
     * Reached from MountTargetSyncTaskClosure3; wraps runBody in MountTargetSyncTaskClosure1 under
     * LogSafeAspect.
     */
    static final void runGuarded(MountTargetSyncTask task, SyncTaskChain syncTaskChain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = task;
        args[1] = syncTaskChain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new MountTargetSyncTaskClosure1(args));
    }
}
