/*
 * Error handler for a flow chain that hands the failing flow's error code to the stored
 * completion. handle first runs the SetThreadContextAspect before advice, then goes through the
 * AsyncBackupAspect around advice into handle_aroundBody0. It is the failure counterpart of
 * AliyunNasBase$23, which reports success to a completion in the same way.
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

class AliyunNasBase$24 extends FlowErrorHandler {
    final AliyunNasBase nasBase;
    private final Completion completion;

    AliyunNasBase$24(AliyunNasBase nasBase, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.nasBase = nasBase;
        this.completion = completion;
        // Applied once the completion field is set, as the final constructor step.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(final ErrorCode errCode, final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = errCode;
        // The slot order (0 handler, 1 error code, 2 data) must match the indexes
        // AliyunNasBase$24$AjcClosure1 reads.
        args[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunNasBase$24$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunNasBase$24 handler, ErrorCode errCode, Map data) {
        // The data map is dropped, and only the error code reaches the completion's fail path.
        handler.completion.fail(errCode);
    }
}
