/*
 * Flow error handler that passes a flow's error code to the captured completion's fail. handle
 * runs the SetThreadContextAspect before advice first. It then wraps the forwarding call in the
 * AsyncBackupAspect around advice, reaching handle_aroundBody0 through AjcClosure1.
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

class AliyunNasExtension$25 extends FlowErrorHandler {

    final AliyunNasExtension this$0;

    private final Completion val$completion;

    AliyunNasExtension$25(AliyunNasExtension aliyunNasExtension, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, Completion completion2) {
        super(asyncBackup, asyncBackupArr);
        this.this$0 = aliyunNasExtension;
        this.val$completion = completion2;
        // Comes after the field assignments, so the HasThreadContextAspect advice sees the
        // completion already stored.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(final ErrorCode errCode, final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        // handle_aroundBody0 runs inside the AsyncBackupAspect around advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The order is instance, error code, data map. AjcClosure1 reads indexes 1 and 2 in that
        // order.
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = errCode;
        args[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunNasExtension$25$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunNasExtension$25 ajc$this, ErrorCode errCode, Map data) {
        ajc$this.val$completion.fail(errCode);
    }
}
