/*
 * Error handler for the attach ShareFlow: when a step fails, it passes that step's error code
 * unchanged to the caller's Completion. Like the done handler, the call goes through the
 * thread-context before advice and the async-backup around advice before reaching
 * handle_aroundBody0.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunEbsPrimaryStorageBase$46$6 extends FlowErrorHandler {
    final AliyunEbsPrimaryStorageBase$46 flow;
    private final Completion val$completion;

    AliyunEbsPrimaryStorageBase$46$6(final AliyunEbsPrimaryStorageBase$46 flow, final AsyncBackup __fb, final AsyncBackup[] backups, final Completion val$completion) {
        // The completion serves as the async backup, with no further backups.
        super(__fb, backups);
        this.flow = flow;
        this.val$completion = val$completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(final ErrorCode errCode, final Map data) {
        // the body runs through the woven thread-context and async-backup aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        final AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        final Object[] args = new Object[3];
        args[0] = this;
        args[1] = errCode;
        // The error code and data must stay at indexes 1 and 2, the positions the closure casts
        // them from.
        args[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunEbsPrimaryStorageBase$46$6$AjcClosure1(args));
    }

    static final void handle_aroundBody0(final AliyunEbsPrimaryStorageBase$46$6 handler, final ErrorCode errCode, final Map data) {
        // The data map is not used; only the error code reaches the caller.
        handler.val$completion.fail(errCode);
    }
}
