/*
 * Completion for the create-access-group task that reports the outcome as an API event and
 * releases the task chain. Success and fail each pass through three layers in order: thread
 * context is set, the async backup aspect runs a closure that calls the wrapper, and the wrapper
 * runs the body under the single-call aspect. Success reloads the group record and publishes its
 * inventory; failure publishes the error. Both paths end with chain.next, so the next task on the
 * chain can start.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupEvent;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasBase$31$1 extends Completion {

    AliyunNasBase$31$1(AliyunNasBase$31 outer, AsyncBackup backup, org.fenlario.header.core.AsyncBackup[] tasks, APICreateAliyunNasAccessGroupEvent evt1, AliyunNasAccessGroupVO vo1, SyncTaskChain chain1) {
        super(backup, tasks);
        this.outer = outer;
        this.evt = evt1;
        this.vo = vo1;
        this.chain = chain1;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    final AliyunNasBase$31 outer;

    private final APICreateAliyunNasAccessGroupEvent evt;

    private final AliyunNasAccessGroupVO vo;

    private final SyncTaskChain chain;

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        Object[] args = new Object[]{this};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasBase$31$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        Object[] args = new Object[]{this, errorCode};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasBase$31$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunNasBase$31$1 self) {
        // Reloads the record so the published inventory reflects stored state rather than the
        // in-memory copy built by the task.
        AliyunNasAccessGroupVO cvo = self.outer.nasBase.dbf.reload(self.vo);
        self.evt.setInventory(AliyunNasAccessGroupInventory.valueOf(cvo));
        self.outer.nasBase.bus.publish(self.evt);
        // Called last on both paths; without it the chain would not move past this task.
        self.chain.next();
    }

    // guards against the completion being called more than once
    static final void success_aroundBody2(AliyunNasBase$31$1 self) {
        Object[] args = new Object[]{self};
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new AliyunNasBase$31$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunNasBase$31$1 self, ErrorCode errorCode) {
        // Publishes the same event with the error set, so the caller gets a reply for its message
        // id either way.
        self.evt.setError(errorCode);
        self.outer.nasBase.bus.publish(self.evt);
        self.chain.next();
    }

    static final void fail_aroundBody6(AliyunNasBase$31$1 self, ErrorCode errorCode) {
        Object[] args = new Object[]{self, errorCode};
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new AliyunNasBase$31$1$AjcClosure5(args));
    }
}
