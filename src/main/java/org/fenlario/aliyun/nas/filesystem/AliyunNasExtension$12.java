/*
 * Handler that passes a flow error on to a caller's completion. handle runs
 * SetThreadContextAspect's before advice, then AsyncBackupAspect's around advice. The closure
 * carries the handler, the ErrorCode and the data map, and when the advice proceeds the body calls
 * fail.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$12 extends FlowErrorHandler {
    final AliyunNasExtension extension;
    /**
     * The caller's completion. This handler only calls its fail().
     */
    private final Completion val$completion;

    AliyunNasExtension$12(AliyunNasExtension aliyunNasExtension, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.extension = aliyunNasExtension;
        this.val$completion = completion;
        // HasThreadContextAspect's after advice runs only after the completion field is assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // handle() runs through the thread-context and async-backup aspects before reaching the body
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        AroundClosure closure = new AliyunNasExtension$12$AjcClosure1(new Object[]{this, errCode, data});
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, closure);
    }

    static final void handle_aroundBody0(AliyunNasExtension$12 ajc$this, ErrorCode errCode, Map data) {
        // The error code is passed on unchanged, so the caller sees the same failure that stopped
        // the flow.
        ajc$this.val$completion.fail(errCode);
    }
}
