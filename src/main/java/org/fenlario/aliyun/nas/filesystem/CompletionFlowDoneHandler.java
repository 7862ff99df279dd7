/*
 * Flow-done handler that reports a finished workflow to a waiting Completion by calling its
 * success method. It first applies the thread-context before advice, then runs the body inside the
 * async-backup around advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class CompletionFlowDoneHandler extends FlowDoneHandler{
    CompletionFlowDoneHandler(AliyunNasBase base, AsyncBackup asyncBackup, AsyncBackup[] otherBackups, Completion completion) {
        super(asyncBackup, otherBackups);
        this.base = base;
        this.completion = completion;
        // Runs after base and completion are assigned, and passes this handler to
        // HasThreadContextAspect.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    final AliyunNasBase base;
    private final Completion completion;

    @Override
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        // the body runs through the async-backup aspect
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = data;
        // Closure 1 takes this from its run argument and data from slot 1, then calls
        // handle_aroundBody0; the data map is not passed on to the completion.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new CompletionFlowDoneHandler$AjcClosure1(args));
    }

    static final void handle_aroundBody0(CompletionFlowDoneHandler handler, Map data) {
        handler.completion.success();
    }
}
