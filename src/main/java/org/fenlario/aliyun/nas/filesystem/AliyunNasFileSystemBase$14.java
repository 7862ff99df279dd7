/*
 * Flow error handler that forwards the workflow's ErrorCode to a Completion supplied by its
 * creator by calling fail. handle first runs the SetThreadContext before advice, then the
 * AsyncBackup around advice, whose closure calls handle_aroundBody0. The data map rides along in
 * the closure state, but the body ignores it.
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

class AliyunNasFileSystemBase$14 extends FlowErrorHandler {
    final AliyunNasFileSystemBase base;
    /**
     * Callback supplied by the creator; this handler only ever calls fail on it.
     */
    private final Completion completion;

    AliyunNasFileSystemBase$14(AliyunNasFileSystemBase base, AsyncBackup backup, AsyncBackup[] backups,
            Completion completion) {
        super(backup, backups);
        this.base = base;
        this.completion = completion;
        // Runs last, once the completion field is set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        // the body runs inside the AsyncBackup advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = errCode;
        args[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunNasFileSystemBase$14$AjcClosure1(args));
    }

    /**
     * The ErrorCode is passed on unchanged, so the caller sees the same error the flow reported.
     */
    static final void handle_aroundBody0(AliyunNasFileSystemBase$14 handler, ErrorCode errCode, Map data) {
        handler.completion.fail(errCode);
    }
}
