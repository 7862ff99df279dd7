/*
 * Updates the NAS mount point on a list of hosts as a loop batch. collect returns the host uuids,
 * forEach makes one runner per host, and done reports one result after every runner has finished.
 * Per-host failures land in the inherited errors list instead of failing the batch at once.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Collection;
import java.util.List;

import org.fenlario.core.asyncbatch.AsyncBatchRunner;
import org.fenlario.core.asyncbatch.LoopAsyncBatch;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;

class AliyunKvmBackend$23 extends LoopAsyncBatch<String> {
    private final List huuids;
    private final Completion completion;
    private final String newMountPoint;
    private final String oldMountPoint;
    private final String options;
    final AliyunKvmBackend backend;
    AliyunKvmBackend$23(AliyunKvmBackend backend, AsyncBackup baseTarget, AsyncBackup[] baseTargets, List huuids, Completion completion, String newMountPoint, String oldMountPoint, String options){
        super(baseTarget, baseTargets);
        this.backend = backend;
        this.huuids = huuids;
        this.completion = completion;
        this.newMountPoint = newMountPoint;
        this.oldMountPoint = oldMountPoint;
        this.options = options;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    protected Collection<String> collect() {
        return huuids;
    }

    @Override
    protected AsyncBatchRunner forEach(String hostUuid) {
        return new AliyunKvmBackend$23$1(this, newMountPoint, oldMountPoint, options, hostUuid);
    }

    @Override
    protected void done() {
        // The batch fails only when every host failed, and it uses the first recorded error. For
        // example, 3 hosts with 3 errors fail, 3 hosts with 2 errors succeed, and an empty host
        // list succeeds.
        if (!errors.isEmpty() && errors.size() == huuids.size()) {
            completion.fail(errors.get(0));
        } else {
            completion.success();
        }
    }
}
