/*
 * Finishes an add-file-system chain task once the owner's addFileSystem reports back. success and
 * fail each pass through thread-context and async-backup advice, then single-call advice, before
 * reaching successBody or failBody. Both bodies publish the event the task created and then call
 * chain.next(), so the queued step ends whichever way the add went.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIAddAliyunNasFileSystemEvent;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AddFileSystemCompletion extends Completion {
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[1];
        state[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AddFileSystemCompletionSuccessSingleCallClosure(state));
    }

    @Override
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 1 carries the error code; the fail closures read it back from state[1], so it must
        // stay in that slot.
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AddFileSystemCompletionFailSingleCallClosure(state));
    }

    static final void successBody(AddFileSystemCompletion completion) {
        AliyunNasFileSystemBase owner = completion.task.owner;
        // Builds the inventory from the reloaded entity rather than from the in-memory owner.self
        // that runBody wrote to.
        completion.evt.setInventory(AliyunNasFileSystemInventory.valueOf((AliyunNasFileSystemVO) owner.dbf.reload(owner.self)));
        owner.bus.publish(completion.evt);
        // Called after publish, so the event is sent before this step hands the chain on.
        completion.chain.next();
    }

    // makes sure the success body runs only once
    static final void successSingleCall(AddFileSystemCompletion completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] state = new Object[1];
        state[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AddFileSystemCompletionSuccessBodyClosure(state));
    }

    static final void failBody(AddFileSystemCompletion completion, ErrorCode errorCode) {
        // The same event object serves both outcomes; here it carries the error instead of an
        // inventory.
        completion.evt.setError(errorCode);
        completion.task.owner.bus.publish(completion.evt);
        completion.chain.next();
    }

    // makes sure the fail body runs only once
    static final void failSingleCall(AddFileSystemCompletion completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = completion;
        state[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AddFileSystemCompletionFailBodyClosure(state));
    }

    final AddFileSystemChainTask task;

    /**
     * asyncBackup and asyncBackups go to Completion unchanged; runBody passes the task and an
     * array holding only the chain.
     */
    AddFileSystemCompletion(AddFileSystemChainTask task, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, APIAddAliyunNasFileSystemEvent evt, SyncTaskChain chain) {
        super(asyncBackup, asyncBackups);
        this.task = task;
        this.evt = evt;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    private final APIAddAliyunNasFileSystemEvent evt;

    private final SyncTaskChain chain;

}
