/*
 * Flow done handler that reports a finished flow to a waiting Completion. handle applies
 * SetThreadContextAspect before advice, then passes a closure holding this and the data map to
 * AsyncBackupAspect around advice. When that advice proceeds, handle_aroundBody0 calls success on
 * the stored completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunNasExtension$4 extends FlowDoneHandler {
    final AliyunNasExtension extension;
    private final Completion completion;

    AliyunNasExtension$4(AliyunNasExtension extension, AsyncBackup backup, AsyncBackup[] backups,
            Completion completion) {
        super(backup, backups);
        this.extension = extension;
        this.completion = completion;
        // After advice runs only once both fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // runs through the thread-context and async-backup advice
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunNasExtension$4$AjcClosure1(os));
    }

    /**
     * The data map travels in the closure but is ignored here; success takes no arguments, so
     * nothing from the flow's data reaches the caller.
     */
    static final void handle_aroundBody0(AliyunNasExtension$4 self, Map data) {
        self.completion.success();
    }
}
