/*
 * Done handler for the remount chain: when the flow finishes without error, it reports success to
 * the caller's completion. handle runs the thread-context before advice and then the async-backup
 * around advice with closure 1, which reaches handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunKvmBackend$69$4 extends FlowDoneHandler {
    final AliyunKvmBackend$69 flow;
    private final Completion completion;

    AliyunKvmBackend$69$4(AliyunKvmBackend$69 flow1, AsyncBackup cb, AsyncBackup[] asyncBackups, Completion completion) {
        super(cb, asyncBackups);
        this.flow = flow1;
        this.completion = completion;
        // The thread-context after advice runs once both fields are assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunKvmBackend$69$4$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$69$4 self, Map data) {
        // The flow data map is not read, and success carries no result.
        self.completion.success();
    }
}
