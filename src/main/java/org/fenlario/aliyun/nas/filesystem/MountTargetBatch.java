/*
 * Runs one mount-target sync per filesystem inventory in invs as a loop batch, with a
 * MountTargetRunner built for each inventory. done then settles the outer completion and releases
 * the sync chain. Runners record their failures in the inherited errors list, which done reads.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.fenlario.core.asyncbatch.AsyncBatchRunner;
import org.fenlario.core.asyncbatch.LoopAsyncBatch;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class MountTargetBatch extends LoopAsyncBatch<AliyunNasFileSystemInventory> {
    private final Completion completion;
    private final SyncTaskChain chain;
    final MountTargetSyncTask task;
    private final Map map;
    private final List invs;

    MountTargetBatch(MountTargetSyncTask task, AsyncBackup backup, AsyncBackup[] backups, List invs,
            Completion completion, SyncTaskChain chain, Map map) {
        super(backup, backups);
        this.task = task;
        this.invs = invs;
        this.completion = completion;
        this.chain = chain;
        this.map = map;
        // Called once every field is set, so HasThreadContextAspect receives a fully built batch.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    protected Collection<AliyunNasFileSystemInventory> collect() {
        return invs;
    }

    @Override
    protected AsyncBatchRunner forEach(AliyunNasFileSystemInventory aliyunNasFileSystemInventory) {
        // Each runner holds this batch, which is how a failing runner reaches errors.
        return new MountTargetRunner(this, aliyunNasFileSystemInventory, this.map, this.chain);
    }

    /**
     * With 3 inventories, 2 errors still succeed and 3 errors fail with the first error recorded.
     * An empty list has no errors and succeeds. chain.next() runs after either outcome.
     */
    protected void done() {
        // fail only when every filesystem failed to sync
        if (errors.size() > 0 && errors.size() == invs.size()) {
            completion.fail((ErrorCode) errors.get(0));
        } else {
            completion.success();
        }
        chain.next();
    }
}
