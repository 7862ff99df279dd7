package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasMountTargetBase$18$1 extends Completion {

    final AliyunNasMountTargetBase$18 this$1;

    AliyunNasMountTargetBase$18$1(AliyunNasMountTargetBase$18 this$1, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.this$1 = this$1;
        this.trigger = trigger;
        // Runs last, after both fields are assigned, so the after-advice receives an instance
        // whose trigger is already set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        AliyunNasMountTargetBase$18$1 _this = this;
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(_this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(_this, new AliyunNasMountTargetBase$18$1$AjcClosure3(new Object[] { _this }));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        AliyunNasMountTargetBase$18$1 _this = this;
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(_this);
        // The array puts errorCode at index 1, which is where AjcClosure7 reads it back.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(_this, new AliyunNasMountTargetBase$18$1$AjcClosure7(new Object[] { _this, errorCode }));
    }

    static final void success_aroundBody0(AliyunNasMountTargetBase$18$1 ajc$this) {
        ajc$this.trigger.next();
    }

    static final void success_aroundBody2(AliyunNasMountTargetBase$18$1 _this) {
        // Unlike the success body of $17$1, this one uses AjcClosure1, which leads straight to
        // success_aroundBody0.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(_this, new AliyunNasMountTargetBase$18$1$AjcClosure1(new Object[] { _this }));
    }

    static final void fail_aroundBody4(AliyunNasMountTargetBase$18$1 ajc$this, ErrorCode errorCode) {
        ajc$this.trigger.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunNasMountTargetBase$18$1 _this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(_this, new AliyunNasMountTargetBase$18$1$AjcClosure5(new Object[] { _this, errorCode }));
    }

    /**
     * Supplied by $18.run; both outcome bodies report through it.
     */
    private final FlowTrigger trigger;
}
