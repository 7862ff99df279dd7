/*
 * Runs the rule sync over a list of access groups as a LoopAsyncBatch. collect hands out the
 * captured list, and forEach builds one runner per group. done turns the errors the runners
 * collected into one result for the caller's completion and then advances the task chain.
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

class AliyunNasExtension$27$1 extends LoopAsyncBatch<AliyunNasAccessGroupInventory> {
    final AliyunNasExtension$27 this$1;
    private final List val$invs;
    private final Completion val$completion;
    private final SyncTaskChain val$chain;
    /**
     * The same map object is given to every per-group runner.
     */
    private final Map val$map;

    AliyunNasExtension$27$1(AliyunNasExtension$27 this$1, AsyncBackup $callee, AsyncBackup[] $reserves, List list, Completion completion, SyncTaskChain syncTaskChain, Map map) {
        super($callee, $reserves);
        this.this$1 = this$1;
        this.val$invs = list;
        this.val$completion = completion;
        this.val$chain = syncTaskChain;
        this.val$map = map;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    protected Collection<AliyunNasAccessGroupInventory> collect() {
        return this.val$invs;
    }

    @Override
    protected AsyncBatchRunner forEach(AliyunNasAccessGroupInventory inv) {
        return new AliyunNasExtension$27$1$1(this, inv, this.val$map, this.val$chain);
    }

    protected void done() {
        // fail only when every access group failed to sync
        if (this.errors.size() <= 0 || this.errors.size() != this.val$invs.size()) {
            this.val$completion.success();
        } else {
            this.val$completion.fail((ErrorCode) this.errors.get(0));
        }
        // The chain advances after either outcome, and only after the caller's completion has been
        // called.
        this.val$chain.next();
    }
}
