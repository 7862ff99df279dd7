/*
 * A flow-error handler that forwards the error code of a failed flow to a stored Completion's fail
 * and ignores the data map. handle runs a thread-context before-advice, then gives the
 * async-backup around-advice a closure holding this, the error code and the map. That order
 * matters because the closure reads the code from slot 1 and the map from slot 2.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$18 extends FlowErrorHandler {
    final AliyunNasExtension outer;
    AliyunNasExtension$18(AliyunNasExtension aliyunNasExtension, AsyncBackup $super, AsyncBackup[] handlers, Completion completion) {
        super($super, handlers);
        this.outer = aliyunNasExtension;
        this.completion = completion;
        // Runs after completion is set, so the after-advice receives the finished object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    private final Completion completion;

    // the actual body runs in handle_aroundBody0, wrapped by the async backup advice
    @Override
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunNasExtension$18$AjcClosure1(new Object[]{this, errCode, data}));
    }

    static final void handle_aroundBody0(AliyunNasExtension$18 self, ErrorCode errCode, Map data) {
        self.completion.fail(errCode);
    }
}
