/*
 * Handles the result of the account-level update started by UpdateNasFileSystemTask, reports the
 * outcome through the API event and then releases the sync chain. Success and failure each go
 * through AsyncBackupAspect and CompletionSingleCallAspect around advice before reaching
 * finishSuccess or finishFailure. On success the parent record is saved and refreshed, and the
 * event gets the new inventory and is published. On failure the event gets the error code and is
 * published. Both paths end with chain.next(), so the next task in the chain runs either way.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.nas.APIUpdateNasFileSystemEvent;

class UpdateNasFileSystemCompletion extends Completion {
    /**
     * The task supplies base, whose parent, dbf and bus the finish methods use.
     */
    final UpdateNasFileSystemTask task;
    private final APIUpdateNasFileSystemEvent evt;
    /**
     * The chain is released in both finish methods.
     */
    private final SyncTaskChain chain;

    UpdateNasFileSystemCompletion(UpdateNasFileSystemTask task, AsyncBackup one, AsyncBackup[] others,
                                  APIUpdateNasFileSystemEvent evt, SyncTaskChain chain) {
        super(one, others);
        this.task = task;
        this.evt = evt;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new FileSystemCompletionHandlerSuccessSingleCallClosure(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new FileSystemCompletionHandlerFailSingleCallClosure(os));
    }

    static final void finishSuccess(UpdateNasFileSystemCompletion completion) {
        // The parent is saved before the inventory is taken, so the event carries the state after
        // updateAndRefresh.
        completion.task.base.dbf.updateAndRefresh(completion.task.base.parent);
        completion.evt.setInventory(completion.task.base.getSelfInventory());
        completion.task.base.bus.publish(completion.evt);
        // The chain moves on only after publishing, so the reply goes out before the next queued
        // task starts.
        completion.chain.next();
    }

    static final void successWithSingleCall(UpdateNasFileSystemCompletion completion) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = completion;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new FileSystemCompletionHandlerSuccessBodyClosure(os));
    }

    static final void finishFailure(UpdateNasFileSystemCompletion completion, ErrorCode errorCode) {
        completion.evt.setError(errorCode);
        completion.task.base.bus.publish(completion.evt);
        // Failure still advances the chain, so a failed update does not hold up later tasks.
        completion.chain.next();
    }

    static final void failWithSingleCall(UpdateNasFileSystemCompletion completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = completion;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new FileSystemCompletionHandlerFailBodyClosure(os));
    }
}
