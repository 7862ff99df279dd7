/*
 * Wraps the caller's completion in the platform's completion aspects. success and fail first run
 * SetThreadContextAspect's before advice, then hand a closure over their arguments to
 * AsyncBackupAspect's around advice. The static aroundBody methods carry the later steps: 2 and 6
 * pass a closure through CompletionSingleCallAspect's around advice, and 0 and 4 forward to the
 * caller's completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Completion of the unmount that follows a deletion of image bits (AliyunKvmBackend$43); it passes
 * the outcome to the caller unchanged.
 */
class DeleteVolumeCompletion extends Completion {
    final AliyunKvmBackend$43 owner;
    /**
     * The caller's completion, which receives exactly the outcome this one is given.
     */
    private final Completion completion;

    DeleteVolumeCompletion(AliyunKvmBackend$43 owner, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.owner = owner;
        this.completion = completion;
        // Runs HasThreadContextAspect's after advice on this only once super and both fields are
        // set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new DeleteVolumeCompletionAjcClosure3(new Object[]{this}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new DeleteVolumeCompletionAjcClosure7(new Object[]{this, errorCode}));
    }

    /**
     * Innermost step of success: hands the unmount's success to the caller's completion.
     */
    static final void success_aroundBody0(DeleteVolumeCompletion self) {
        self.completion.success();
    }

    static final void success_aroundBody2(DeleteVolumeCompletion self) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new DeleteVolumeCompletionAjcClosure1(new Object[]{self}));
    }

    /**
     * Innermost step of fail: forwards the same ErrorCode object to the caller without wrapping
     * it.
     */
    static final void fail_aroundBody4(DeleteVolumeCompletion self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
    }

    static final void fail_aroundBody6(DeleteVolumeCompletion self, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new DeleteVolumeCompletionAjcClosure5(new Object[]{self, errorCode}));
    }
}
