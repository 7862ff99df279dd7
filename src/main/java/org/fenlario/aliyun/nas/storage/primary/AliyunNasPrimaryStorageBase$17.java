/*
 * Batch that tries to connect every cluster in the captured UUID list, using one runner per UUID,
 * and succeeds if at least one connection succeeds. The runners set the shared success flag or add
 * to the inherited errors list.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Collection;
import java.util.List;

import org.fenlario.core.asyncbatch.AsyncBatchRunner;
import org.fenlario.core.asyncbatch.LoopAsyncBatch;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;

class AliyunNasPrimaryStorageBase$17 extends LoopAsyncBatch<String> {
    final AliyunNasPrimaryStorageBase this$0;
    private final List val$clusterUuids;
    private final Completion val$completion;
    boolean success;

    AliyunNasPrimaryStorageBase$17(AliyunNasPrimaryStorageBase aliyunNasPrimaryStorageBase, AsyncBackup backup, AsyncBackup[] backups, List list, Completion completion) {
        super(backup, backups);
        this.this$0 = aliyunNasPrimaryStorageBase;
        this.val$clusterUuids = list;
        this.val$completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    protected Collection<String> collect() {
        return this.val$clusterUuids;
    }

    @Override
    protected AsyncBatchRunner forEach(String clusterUuid) {
        return new AliyunNasPrimaryStorageBase$17$1(this, clusterUuid);
    }

    /**
     * Example: for [c1, c2], if only c2 connects, success is true and the completion succeeds; if
     * both fail, it fails with "failed to connect to all clusters[c1, c2]" and the collected
     * errors.
     */
    protected void done() {
        if (this.success) {
            this.val$completion.success();
            return;
        }
        this.val$completion.fail(this.this$0.errf.stringToOperationError(String.format("failed to connect to all clusters%s", this.val$clusterUuids), this.errors));
    }
}
