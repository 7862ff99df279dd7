/*
 * Done handler for a flow chain that reports success to the completion it was given. handle
 * applies thread-context advice, then passes [this, data] to async-backup around advice, whose
 * closure reaches handle_aroundBody0. The flow data is ignored, so entries such as "group" or
 * "flag" are not passed on.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunNasBase$29 extends FlowDoneHandler
{
    final AliyunNasBase base;
    private final Completion completion;

    AliyunNasBase$29(final AliyunNasBase base, final AsyncBackup context, final AsyncBackup[] contexts, final Completion completion) {
        super( context, contexts);
        this.base = base;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(final Map data) {
        // Thread context is set before the async-backup advice runs, so the advice and the
        // completion both run under it.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunNasBase$29$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunNasBase$29 handler, Map data) {
        // Success is reported no matter what the flow data holds.
        handler.completion.success();
    }
}
