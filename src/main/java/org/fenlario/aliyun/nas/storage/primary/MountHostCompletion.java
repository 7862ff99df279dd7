/*
 * Reports the result of mounting one primary storage on a host back to the loop's WhileCompletion,
 * so a failure does not stop the loop. Success only calls done; fail first adds the error code to
 * the shared ErrorCodeList, then calls done. Each callback sets the thread context and then nests
 * two around advices. AsyncBackupAspect runs a closure calling successBody2 or failBody6, which
 * hand a second closure to CompletionSingleCallAspect, whose closure calls successBody0 or
 * failBody4.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;

class MountHostCompletion extends Completion {
    final MountPrimaryStorageFlow flow;
    private final WhileCompletion completion;
    /**
     * The same list is shared by every MountHostCompletion created in one
     * MountPrimaryStorageFlow.run, and MountDoneCompletion later stores it.
     */
    private final ErrorCodeList errList;

    MountHostCompletion(MountPrimaryStorageFlow flow, AsyncBackup thread, AsyncBackup[] threads, WhileCompletion completion, ErrorCodeList errList) {
        super(thread, threads);
        this.flow = flow;
        this.completion = completion;
        this.errList = errList;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Success carries only the completion itself, so the array has one slot; the fail path
        // adds the error code at index 1.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new MountHostCompletionClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new MountHostCompletionClosure7(args));
    }

    static final void successBody0(MountHostCompletion self) {
        self.completion.done();
    }

    static final void successBody2(MountHostCompletion self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new MountHostCompletionClosure1(args));
    }

    static final void failBody4(MountHostCompletion self, ErrorCode errorCode) {
        // For example, with two NAS storages where the second mount fails, errList ends with one
        // cause, and done is still called twice, once per storage.
        self.errList.getCauses().add(errorCode);
        self.completion.done();
    }

    static final void failBody6(MountHostCompletion self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new MountHostCompletionClosure5(args));
    }
}
