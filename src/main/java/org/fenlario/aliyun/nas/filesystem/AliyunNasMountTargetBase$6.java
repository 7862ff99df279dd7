/*
 * Flow-done handler that reports a finished flow as success on the captured completion. handle
 * first applies the thread-context before advice. It then gives AjcClosure1, which holds this
 * handler and the data map, to the AsyncBackupAspect around advice. When that advice proceeds,
 * handle_aroundBody0 calls success; the data map is carried along but not read.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunNasMountTargetBase$6 extends FlowDoneHandler {
    final AliyunNasMountTargetBase base;
    private final Completion val$completion;

    AliyunNasMountTargetBase$6(AliyunNasMountTargetBase base, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.base = base;
        this.val$completion = completion;
        // The HasThreadContextAspect after advice runs once the fields are assigned, so it sees a
        // fully built handler.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunNasMountTargetBase$6$AjcClosure1(new Object[]{this, data}));
    }

    static final void handle_aroundBody0(AliyunNasMountTargetBase$6 outerObj, Map data) {
        outerObj.val$completion.success();
    }
}
