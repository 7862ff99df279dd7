/*
 * Flow done handler that reports success on a Completion supplied by its creator when the workflow
 * finishes. handle first runs the SetThreadContext before advice, then the AsyncBackup around
 * advice, whose closure calls handle_aroundBody0, which calls completion.success. The data map is
 * placed in the closure state, but the body never reads it.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunNasFileSystemBase$13 extends FlowDoneHandler {
    final AliyunNasFileSystemBase base;
    /**
     * Callback supplied by the creator; this handler only ever calls success on it.
     */
    private final Completion completion;

    AliyunNasFileSystemBase$13(AliyunNasFileSystemBase base, AsyncBackup backup, AsyncBackup[] backups,
            Completion completion) {
        super(backup, backups);
        this.base = base;
        this.completion = completion;
        // Runs last, once the completion field is set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        // the body runs inside the AsyncBackup advice
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunNasFileSystemBase$13$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunNasFileSystemBase$13 handler, Map data) {
        handler.completion.success();
    }
}
