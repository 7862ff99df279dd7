/*
 * Done handler for a flow chain that reports success to the stored completion when the chain
 * finishes. handle runs the SetThreadContextAspect before advice and then routes through the
 * AsyncBackupAspect around advice into handle_aroundBody0. The flow data map is carried through
 * the closure but never read.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunNasBase$23 extends FlowDoneHandler {
    final AliyunNasBase nasBase;
    private final Completion completion;

    AliyunNasBase$23(AliyunNasBase nasBase, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.nasBase = nasBase;
        this.completion = completion;
        // Applied after the completion is stored, as the last constructor step.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // Slot 1 must hold the data map, because AliyunNasBase$23$AjcClosure1 casts state slot 1
        // to Map.
        args[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunNasBase$23$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunNasBase$23 handler, Map data) {
        // This is where the chain's success reaches the caller's completion; the data map plays no
        // part.
        handler.completion.success();
    }
}
