/*
 * Handles a request to add a data center from a remote source as one task on a task chain keyed by
 * region. run sets the thread context and passes the task and chain to the AsyncBackupAspect
 * around advice. runAspected wraps the work in the LogSafeAspect advice. runBody enforces the
 * endpoint rule for the AliyunEBS type, then asks the shared base to create the data center. On
 * the early-error path the task publishes the event and advances the chain itself; otherwise the
 * event and chain go to an AddDataCenterFromRemoteCompletion.
 */
package org.fenlario.aliyun.core.datacenter;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.datacenter.APIAddDataCenterFromRemoteEvent;
import org.fenlario.header.datacenter.APIAddDataCenterFromRemoteMsg;
import org.fenlario.hybrid.core.HybridType;

class AddDataCenterTask  extends ChainTask {
    private final APIAddDataCenterFromRemoteMsg msg;
    /**
     * Package-visible so the static runBody can reach the base's self, bus and createDataCenter
     * through the task.
     */
    final AliyunPrivateDataCenterBase base;
    AddDataCenterTask(AliyunPrivateDataCenterBase base, AsyncBackup parent, AsyncBackup[] __tail__,
        
        APIAddDataCenterFromRemoteMsg msg
    ) {
        super(parent, __tail__);
        this.base = base;
        this.msg = msg;
        // The PassMaskWordsAspect call sits in finally, so it runs even when the
        // HasThreadContextAspect call throws; both run after the fields are set.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // A message for region id r1 yields regionId-r1, so all tasks for the same region share
        // one signature; a null region id yields regionId-null.
        return String.format("regionId-%s", msg.getRegionId());
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The task sits at index 0 and the chain at index 1 of the array handed to the advice.
        Object[] args = new Object[]{this, chain};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AddDataCenterFromRemoteTaskAjcClosure3(args));
    }

    @Override
    public String getName() {
        return getSyncSignature();
    }

    static final void runBody(AddDataCenterTask task, SyncTaskChain chain) {
        APIAddDataCenterFromRemoteEvent evt = new APIAddDataCenterFromRemoteEvent(task.msg.getId());
        
        // Only the AliyunEBS type needs an endpoint; an empty but non-null endpoint passes this
        // check.
        if (task.base.self.getDcType() == HybridType.AliyunEBS && task.msg.getEndpoint() == null) {
            evt.setError(Platform.argerr("arg 'endpoint' must be set in %s type", HybridType.AliyunEBS.toString()));
            task.base.bus.publish(evt);
            // The chain is advanced before returning, because on this path nothing else is handed
            // the chain.
            chain.next();
            return;
        }
        
        // The message's session goes to createDataCenter, and the completion receives the task,
        // message, event and chain, with an empty AsyncBackup tail.
        task.base.createDataCenter(task.msg.getSession(),
                new AddDataCenterFromRemoteCompletion(task, task.msg, new AsyncBackup[0], evt, chain));
    }

    // runs the body inside the log-safe advice
    static final void runAspected(AddDataCenterTask task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[]{task, chain};
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AddDataCenterFromRemoteTaskAjcClosure1(args));
    }
}
