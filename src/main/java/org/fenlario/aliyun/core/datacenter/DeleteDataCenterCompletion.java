/*
 * Finishes a data-center deletion request: on either outcome it publishes the reply event on the
 * bus and then calls next() on the SyncTaskChain. On failure, it first sets the error code on the
 * event. Each callback restores the captured thread context. It then goes through the
 * AsyncBackupAspect and CompletionSingleCallAspect around advice, via closure objects, before
 * reaching the static body. Slot 0 of each state array holds the completion, and slot 1 holds the
 * error on the fail path.
 */
package org.fenlario.aliyun.core.datacenter;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.APIDeleteDataCenterInLocalEvent;
import org.fenlario.header.errorcode.ErrorCode;

class DeleteDataCenterCompletion extends Completion {
    final DeleteDataCenterTask task;

    private final APIDeleteDataCenterInLocalEvent evt;
    private final SyncTaskChain chain;

    /**
     * chain, the AsyncBackup array, goes to Completion, while chain1 is the SyncTaskChain the
     * bodies release; DeleteDataCenterTask passes that same SyncTaskChain as backup and as chain1.
     */
    DeleteDataCenterCompletion(DeleteDataCenterTask task, AsyncBackup backup, AsyncBackup[] chain, APIDeleteDataCenterInLocalEvent evt, SyncTaskChain chain1) {
        super(backup, chain);

        this.task = task;
        this.evt = evt;
        this.chain = chain1;
        // captures the caller's thread context for later callbacks
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[1];
        state[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new DeleteDataCenterCompletionSuccessSingleCallClosure(state));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        // Slot 1 must hold the error code, because DeleteDataCenterCompletionFailSingleCallClosure
        // reads it from state[1].
        state[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new DeleteDataCenterCompletionFailSingleCallClosure(state));
    }

    static final void successBody(DeleteDataCenterCompletion self) {
        // Publishes the event unchanged as the reply, then calls chain.next(); both bodies end
        // this way, so the chain is moved on whatever the outcome.
        self.task.base.bus.publish(self.evt);
        self.chain.next();
    }

    // runs the success body at most once per completion
    static final void successSingleCall(DeleteDataCenterCompletion self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] state = new Object[1];
        state[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new AliyunPrivateDataCenterBase$5$1$AjcClosure1(state));
    }

    static final void failBody(DeleteDataCenterCompletion self, ErrorCode err) {
        // The error is set on the same event object before publishing, so the failed reply carries
        // errorCode; the chain is still moved on afterwards.
        self.evt.setError(err);
        self.task.base.bus.publish(self.evt);
        self.chain.next();
    }

    // runs the fail body at most once per completion
    static final void failSingleCall(DeleteDataCenterCompletion self, ErrorCode err) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = self;
        state[1] = err;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new DeleteDataCenterCompletionFailBodyClosure(state));
    }
}
