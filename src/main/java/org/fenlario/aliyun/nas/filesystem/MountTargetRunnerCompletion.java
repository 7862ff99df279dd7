/*
 * Completion given to one filesystem's mount-target sync. success and fail both end by calling
 * done on the batch's NoErrorCompletion, so each runner reports done whatever the outcome;
 * failures are recorded in the batch's errors list instead. Each call first sets the thread
 * context, then passes through AsyncBackupAspect and CompletionSingleCallAspect around advice
 * before successBody or failBody runs.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class MountTargetRunnerCompletion extends Completion {
    final MountTargetRunner runner;
    private final NoErrorCompletion completion;

    MountTargetRunnerCompletion(MountTargetRunner runner, AsyncBackup backup, AsyncBackup[] backups,
            NoErrorCompletion completion) {
        super(backup, backups);
        this.runner = runner;
        this.completion = completion;
        // Called after the fields are set, so the aspect receives a complete object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Only the completion itself is captured, since success carries no value.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasExtension$7$1$1$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 1 carries the error code alongside the completion.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasExtension$7$1$1$1$AjcClosure7(args));
    }

    static final void successBody(MountTargetRunnerCompletion self) {
        NoErrorCompletion noErrorCompletion = self.completion;
        noErrorCompletion.done();
    }

    /**
     * Wraps successBody in AliyunNasExtension$7$1$1$1$AjcClosure1 under
     * CompletionSingleCallAspect.
     */
    static final void successGuarded(MountTargetRunnerCompletion self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new AliyunNasExtension$7$1$1$1$AjcClosure1(args));
    }

    static final void failBody(MountTargetRunnerCompletion self, ErrorCode errorCode) {
        // The error is added before done is signalled, so MountTargetBatch.done counts it when it
        // compares errors with the inventory count.
        self.runner.batch.errors.add(errorCode);
        NoErrorCompletion noErrorCompletion = self.completion;
        noErrorCompletion.done();
    }

    /**
     * Wraps failBody, with the error code in slot 1, under CompletionSingleCallAspect.
     */
    static final void failGuarded(MountTargetRunnerCompletion self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new AliyunNasExtension$7$1$1$1$AjcClosure5(args));
    }
}
