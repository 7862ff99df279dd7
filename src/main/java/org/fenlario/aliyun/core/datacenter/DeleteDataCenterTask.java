/*
 * Runs a request to delete a data center as a task on a SyncTaskChain. run restores the thread
 * context, then passes through the AsyncBackupAspect around advice to runLogSafe. runLogSafe
 * passes through the LogSafeAspect around advice to runBody. runBody hands the data center uuid
 * and a DeleteDataCenterCompletion to the base. The completion then publishes the reply event and
 * moves the chain on.
 */
package org.fenlario.aliyun.core.datacenter;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.datacenter.APIDeleteDataCenterInLocalEvent;
import org.fenlario.header.datacenter.APIDeleteDataCenterInLocalMsg;

class DeleteDataCenterTask extends ChainTask {
    final AliyunPrivateDataCenterBase base;
    private final APIDeleteDataCenterInLocalMsg msg;
    private final APIDeleteDataCenterInLocalEvent evt;

    DeleteDataCenterTask(AliyunPrivateDataCenterBase base, AsyncBackup task, AsyncBackup[] chain, APIDeleteDataCenterInLocalMsg msg, APIDeleteDataCenterInLocalEvent evt) {
        super(task, chain);

        this.base = base;
        this.msg = msg;
        this.evt = evt;
        // The try/finally makes the PassMaskWordsAspect after advice run even when the
        // thread-context capture throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    @Override
    public String getSyncSignature() {
        // Keyed by the message uuid: a message with uuid abc gives delete-dataCenter-abc, which
        // getName also returns.
        return String.format("delete-dataCenter-%s", msg.getUuid());
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        // Slot 1 carries the chain, because DeleteDataCenterTaskRunLogSafeClosure and
        // DeleteDataCenterTaskRunBodyClosure read it from state[1].
        state[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new DeleteDataCenterTaskRunLogSafeClosure(state));
    }

    @Override
    public String getName() {
        return getSyncSignature();
    }

    // wraps the task body with the log-safe aspect
    static final void runLogSafe(DeleteDataCenterTask self, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = self;
        state[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(self,
                new DeleteDataCenterTaskRunBodyClosure(state));
    }

    static final void runBody(DeleteDataCenterTask self, SyncTaskChain chain) {
        // The same SyncTaskChain is both the completion's backup and the chain its bodies call
        // next() on; nothing here calls next() directly, so the chain moves on only through this
        // completion.
        DeleteDataCenterCompletion completion = new DeleteDataCenterCompletion(self, chain, new AsyncBackup[0], self.evt, chain);
        self.base.deleteDataCenter(self.msg.getDataCenterUuid(), completion);
    }
}
