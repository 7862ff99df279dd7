/*
 * Finishes one add-data-center task in a sync task chain. On success it reloads the data center
 * record, puts it in the API event and publishes the event; on failure it publishes the event with
 * the error set. Either way it then moves the chain on. success() and fail() pass through three
 * advice layers before reaching a body: SetThreadContextAspect before-advice, AsyncBackupAspect
 * around-advice through closure 3 or 7, and CompletionSingleCallAspect around-advice through
 * closure 1 or 5.
 */
package org.fenlario.aliyun.core.datacenter;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.APIAddDataCenterFromRemoteEvent;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.errorcode.ErrorCode;

class AddDataCenterFromRemoteCompletion extends Completion {
    /**
     * Both bodies call next() on this chain, so a failed add does not stall the tasks queued
     * behind it.
     */
    private final SyncTaskChain chain;
    private final APIAddDataCenterFromRemoteEvent event;
    final AddDataCenterTask task;

    AddDataCenterFromRemoteCompletion(AddDataCenterTask task, AsyncBackup parent, AsyncBackup[] others, APIAddDataCenterFromRemoteEvent event, SyncTaskChain chain) {
        super(parent, others);
        this.task = task;
        this.event = event;
        this.chain = chain;
        // This runs after every field is assigned, so HasThreadContextAspect's after-advice
        // receives a fully built instance.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    static final void successBody(AddDataCenterFromRemoteCompletion self) {
        // The inventory is built from the record reloaded through dbf, not from task.base.self
        // itself, which keeps the value it had before this call.
        self.event.setInventory(DataCenterInventory.valueOf((DataCenterVO) self.task.base.dbf.reload(self.task.base.self)));
        self.task.base.bus.publish(self.event);
        // next() is called only after publish returns, so the following task starts after the
        // event has been sent.
        self.chain.next();
    }

    // guards the body so that the completion is only called once
    static final void successAspect(AddDataCenterFromRemoteCompletion self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new AddDataCenterFromRemoteCompletionAjcClosure1(os));
    }

    @Override
    public void success() {
        // The thread-context before-advice runs first. AsyncBackupAspect's around-advice then gets
        // closure 3, which proceeds into successAspect with this instance.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AddDataCenterFromRemoteCompletionAjcClosure3(os));
    }

    /**
     * Follows the same publish-then-next order as successBody, but no inventory is set.
     */
    static final void failBody(AddDataCenterFromRemoteCompletion self, ErrorCode err) {
        self.event.setError(err);
        self.task.base.bus.publish(self.event);
        self.chain.next();
    }

    // guards the body so that the completion is only called once
    static final void failAspect(AddDataCenterFromRemoteCompletion self, ErrorCode err) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = self;
        os[1] = err;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new AddDataCenterFromRemoteCompletionAjcClosure5(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AddDataCenterFromRemoteCompletionAjcClosure7(os));
    }
}
