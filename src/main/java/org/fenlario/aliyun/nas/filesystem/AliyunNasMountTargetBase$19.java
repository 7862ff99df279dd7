package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunNasMountTargetBase$19 extends FlowDoneHandler {

    final AliyunNasMountTargetBase this$0;

    AliyunNasMountTargetBase$19(AliyunNasMountTargetBase base, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.this$0 = base;
        this.completion = completion;
        // Applied after the completion field is set, so the after-advice sees the handler fully
        // built.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(Map data) {
        AliyunNasMountTargetBase$19 _this = this;
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(_this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(_this, new AliyunNasMountTargetBase$19$AjcClosure1(new Object[] { _this, data }));
    }

    static final void handle_aroundBody0(AliyunNasMountTargetBase$19 ajc$this, Map data) {
        // Any result data is dropped here; only a plain success is passed on.
        ajc$this.completion.success();
    }

    private final Completion completion;
}
