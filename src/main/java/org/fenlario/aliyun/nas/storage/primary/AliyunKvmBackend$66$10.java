/*
 * A flow error handler that, once the thread context is set, runs its body through the
 * AsyncBackupAspect around advice. The body fails the stored completion with the flow's error
 * code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$66$10
extends FlowErrorHandler {
    private final Completion completion;
    final AliyunKvmBackend$66 this$1;

    AliyunKvmBackend$66$10(AliyunKvmBackend$66 outer, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.this$1 = outer;
        this.completion = completion;
        // The thread-context after-advice runs once the fields are assigned, so the handler exists
        // fully before the aspect sees it.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunKvmBackend$66$10$AjcClosure1(new Object[]{this, errCode, data}));
    }

    /**
     * The data map is not read here; only the error code is forwarded.
     */
    static final void handle_aroundBody0(AliyunKvmBackend$66$10 handler, ErrorCode errCode, Map data) {
        handler.completion.fail(errCode);
    }
}
