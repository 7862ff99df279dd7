/*
 * Completion for the deletion cleanup cascade that turns the cascade's outcome into a flow
 * decision: success calls next() on the captured trigger, and fail passes the error code to the
 * trigger's fail. Both paths run the SetThreadContextAspect before advice first. They then go
 * through AsyncBackupAspect and CompletionSingleCallAspect around advice in that order, each
 * through its own closure. The innermost static bodies, success_aroundBody0 and fail_aroundBody4,
 * are the only places the trigger is touched.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$23$1 extends Completion {

    final AliyunNasExtension$23 this$1;

    private final FlowTrigger val$trigger;

    /**
     * The backup and backup array go to Completion unchanged. flowTrigger2 is kept as the trigger
     * that this completion drives.
     */
    AliyunNasExtension$23$1(AliyunNasExtension$23 extension23, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, FlowTrigger flowTrigger2) {
        super(asyncBackup, asyncBackupArr);
        this.this$1 = extension23;
        this.val$trigger = flowTrigger2;
        // Called once both fields are set, so the HasThreadContextAspect after advice sees the
        // completed object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        // success_aroundBody2 runs inside the AsyncBackupAspect around advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The argument array holds only the instance. AjcClosure3 casts slot 0 back to this type.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunNasExtension$23$1$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        // fail_aroundBody6 runs inside the AsyncBackupAspect around advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The error code sits at index 1, where AjcClosure5 and AjcClosure7 read it from their
        // state.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunNasExtension$23$1$AjcClosure7(args));
    }

    static final void success_aroundBody0(AliyunNasExtension$23$1 ajc$this) {
        ajc$this.val$trigger.next();
    }

    /**
     * Wraps the trigger advance in the CompletionSingleCallAspect advice. Proceeding runs
     * AjcClosure1 and then success_aroundBody0.
     */
    static final void success_aroundBody2(AliyunNasExtension$23$1 ajc$this) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = ajc$this;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(ajc$this, new AliyunNasExtension$23$1$AjcClosure1(args));
    }

    static final void fail_aroundBody4(AliyunNasExtension$23$1 ajc$this, ErrorCode errorCode) {
        ajc$this.val$trigger.fail(errorCode);
    }

    /**
     * Inner fail step that hands the instance and code to the CompletionSingleCallAspect advice
     * through AjcClosure5.
     */
    static final void fail_aroundBody6(AliyunNasExtension$23$1 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = ajc$this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(ajc$this, new AliyunNasExtension$23$1$AjcClosure5(args));
    }
}
