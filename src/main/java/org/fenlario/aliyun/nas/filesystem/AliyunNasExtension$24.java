/*
 * Flow done handler that reports a finished flow by calling success on the captured completion.
 * handle first runs the SetThreadContextAspect before advice. It then places that call inside the
 * AsyncBackupAspect around advice through AjcClosure1, with the data map carried in the closure
 * state at index 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunNasExtension$24 extends FlowDoneHandler {

    final AliyunNasExtension this$0;

    private final Completion val$completion;

    AliyunNasExtension$24(AliyunNasExtension aliyunNasExtension, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, Completion completion2) {
        super(asyncBackup, asyncBackupArr);
        this.this$0 = aliyunNasExtension;
        this.val$completion = completion2;
        // Called last, so the HasThreadContextAspect advice gets an instance whose completion is
        // already set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        // handle_aroundBody0 runs inside the AsyncBackupAspect around advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunNasExtension$24$AjcClosure1(args));
    }

    /**
     * Innermost step: the completion is told the flow succeeded.
     */
    static final void handle_aroundBody0(AliyunNasExtension$24 ajc$this, Map map) {
        ajc$this.val$completion.success();
    }
}
