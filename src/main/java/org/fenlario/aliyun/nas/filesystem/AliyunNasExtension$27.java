/*
 * A ChainTask that syncs access-group rules for a list of groups, named after the first group's
 * data center. run gets SetThreadContextAspect's before advice and then passes through
 * AsyncBackupAspect via AjcClosure3 into run_aroundBody2. From there LogSafeAspect, via
 * AjcClosure1, leads into run_aroundBody0, which starts an AliyunNasExtension$27$1 batch over the
 * groups. That batch reports to the captured completion and then calls next on the chain, so the
 * chain advances from the batch's done and not from run.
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

class AliyunNasExtension$27 extends ChainTask {
    final AliyunNasExtension this$0;
    private final List val$invs;
    private final Completion val$completion;
    private final Map val$map;

    AliyunNasExtension$27(AliyunNasExtension this$0, AsyncBackup $callee, AsyncBackup[] $reserves, List list, Completion completion, Map map) {
        super($callee, $reserves);
        this.this$0 = this$0;
        this.val$invs = list;
        this.val$completion = completion;
        this.val$map = map;
        // PassMaskWordsAspect's after advice sits in finally, so it still runs if the
        // thread-context advice throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getSyncSignature() {
        // An empty list has no data center to read, so a fixed signature is used. Otherwise only
        // the first group's data center UUID goes into the name: groups in data center dc1 give
        // the name ending in -in-datacenter-dc1.
        if (this.val$invs.isEmpty()) {
            return "sync-aliyun-nas-access-group-rule-after-sync-group";
        }
        return String.format("sync-aliyun-nas-access-group-rule-after-sync-group-in-datacenter-%s", ((AliyunNasAccessGroupInventory) this.val$invs.get(0)).getDataCenterUuid());
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunNasExtension$27$AjcClosure3(args));
    }

    static final void run_aroundBody2(AliyunNasExtension$27 this$1, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this$1;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(this$1, new AliyunNasExtension$27$AjcClosure1(args));
    }

    public String getName() {
        return getSyncSignature();
    }

    static final void run_aroundBody0(AliyunNasExtension$27 task, SyncTaskChain chain) {
        // The completion fills two slots, as the batch's AsyncBackup callee and as the completion
        // its done reports to; the list, chain and map are handed on for the per-group runners.
        new AliyunNasExtension$27$1(task, task.val$completion, new AsyncBackup[0], task.val$invs, task.val$completion, chain, task.val$map).start();
    }
}
