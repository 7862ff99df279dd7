/*
 * Completion for the unmount that AliyunKvmBackend$64$1.rollback starts through syncUnmount.
 * Either outcome ends the same way, by continuing the flow's rollback, so a failed unmount is only
 * logged as a warning and does not stop the rollback chain. Each callback sets the thread context,
 * then runs under the async-backup around advice and inside it under the single-call around advice
 * before reaching its body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.errorcode.ErrorCode;

// Callbacks run through the thread-context, async-backup and single-call aspects
class AliyunKvmBackend$64$1$2 extends Completion {
    final AliyunKvmBackend$64$1 outer;
    /**
     * Rollback handle that both outcomes must call, or the flow's rollback chain would not
     * continue.
     */
    private final FlowRollback rollback;

    /**
     * The rollback handle is passed both as asyncBackup and as rollback, with an empty backups
     * array.
     */
    AliyunKvmBackend$64$1$2(AliyunKvmBackend$64$1 outer, AsyncBackup asyncBackup, AsyncBackup[] backups, FlowRollback rollback) {
        super(asyncBackup, backups);
        this.outer = outer;
        this.rollback = rollback;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /* (non-Javadoc)
     * @see org.fenlario.header.core.Completion#success()
     */
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // Closure3 leads to success_aroundBody2, which wraps success_aroundBody0 in the
        // single-call advice.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmBackend$64$1$2$AjcClosure3(new Object[]{this}));
    }

    /* (non-Javadoc)
     * @see org.fenlario.header.core.Completion#fail(org.fenlario.header.errorcode.ErrorCode)
     */
    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmBackend$64$1$2$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(AliyunKvmBackend$64$1$2 _this) {
        // A successful unmount just lets the rollback chain move on.
        _this.rollback.rollback();
    }

    static final void success_aroundBody2(AliyunKvmBackend$64$1$2 _this) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(_this, new AliyunKvmBackend$64$1$2$AjcClosure1(new Object[]{_this}));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$64$1$2 _this, ErrorCode errorCode) {
        // The error is logged as a warning instead of being passed on, because the rollback is
        // continued regardless.
        AliyunKvmBackend.logger.warn(errorCode.getDetails());
        _this.rollback.rollback();
    }

    static final void fail_aroundBody6(AliyunKvmBackend$64$1$2 _this, ErrorCode errorCode) {
        // Outer layer of fail: the single-call around advice receives closure5, which runs
        // fail_aroundBody4.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(_this, new AliyunKvmBackend$64$1$2$AjcClosure5(new Object[]{_this, errorCode}));
    }
}
