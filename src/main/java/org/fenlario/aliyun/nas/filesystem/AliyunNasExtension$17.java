/*
 * A flow-done handler that reports success to a stored Completion and discards the flow's data
 * map. handle first applies a thread-context before-advice. It then passes a closure holding this
 * and the map, in that order, to an async-backup around-advice, which leads to handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunNasExtension$17 extends FlowDoneHandler {
    final AliyunNasExtension outer;
    AliyunNasExtension$17(AliyunNasExtension aliyunNasExtension, AsyncBackup $super, AsyncBackup[] handlers, Completion completion) {
        super($super, handlers);
        this.outer = aliyunNasExtension;
        this.completion = completion;
        // Runs after completion is assigned, so the after-advice sees the fully built handler.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    private final Completion completion;

    // the actual body runs in handle_aroundBody0, wrapped by the async backup advice
    @Override
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunNasExtension$17$AjcClosure1(new Object[]{this, data}));
    }

    static final void handle_aroundBody0(AliyunNasExtension$17 self, Map data) {
        // The data map is dropped here; success() carries no value back to the caller.
        self.completion.success();
    }
}
