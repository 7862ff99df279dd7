/*
 * Completion for the NAS file system create task: on either outcome it fills the API event,
 * publishes it on the bus and calls next() on the task chain. The public success and fail
 * callbacks first apply the thread-context advice, then hand a closure to the async-backup around
 * advice. The static bodies come in two layers: aroundBody2 and aroundBody6 wrap the once-only
 * aspect around a closure, while aroundBody0 and aroundBody4 hold the work itself. The event and
 * chain are captured at construction and shared by both paths.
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
import org.fenlario.nas.APICreateNasFileSystemEvent;

class AliyunNasFileSystemBase$16$1 extends Completion {
    final AliyunNasFileSystemBase$16 task;
    private final APICreateNasFileSystemEvent evt;
    private final SyncTaskChain chain;

    AliyunNasFileSystemBase$16$1(AliyunNasFileSystemBase$16 task, AsyncBackup backup, AsyncBackup[] backups,
            APICreateNasFileSystemEvent event, SyncTaskChain chain) {
        super(backup, backups);
        this.task = task;
        this.evt = event;
        this.chain = chain;
        // Applies the thread-context advice once the fields are set; success and fail apply the
        // matching SetThreadContextAspect advice before their bodies.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        Object[] args = new Object[]{this};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasFileSystemBase$16$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        Object[] args = new Object[]{this, errorCode};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasFileSystemBase$16$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunNasFileSystemBase$16$1 completion) {
        // Success fills the inventory and leaves the error unset, while fail does the reverse, so
        // one event type reports both outcomes.
        completion.evt.setInventory(completion.task.base.getSelfInventory());
        completion.task.base.bus.publish(completion.evt);
        // next() comes last on this path, after the event is published; the chain moves on only
        // through this completion, because the task itself never calls next().
        completion.chain.next();
    }

    // guards the success body so it is only called once
    static final void success_aroundBody2(AliyunNasFileSystemBase$16$1 completion) {
        Object[] args = new Object[]{completion};
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion,
                new AliyunNasFileSystemBase$16$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunNasFileSystemBase$16$1 completion, ErrorCode errorCode) {
        // The error goes onto the event unchanged, and the chain is still advanced, so a failed
        // create does not stall later tasks queued on the same signature.
        completion.evt.setError(errorCode);
        completion.task.base.bus.publish(completion.evt);
        completion.chain.next();
    }

    // guards the failure body so it is only called once
    static final void fail_aroundBody6(AliyunNasFileSystemBase$16$1 completion, ErrorCode errorCode) {
        Object[] args = new Object[]{completion, errorCode};
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(completion,
                new AliyunNasFileSystemBase$16$1$AjcClosure5(args));
    }
}
