/*
 * Flow error handler that forwards a failed flow's error code to a completion. handle() sets the
 * thread context, packs itself, the error code and the data map into an array, and hands a closure
 * over that array to the async-backup around advice. That advice reaches handle_aroundBody0.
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

class AliyunNasBase$10 extends FlowErrorHandler {
    final AliyunNasBase base;
    private final Completion completion;

    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The order (handler, error, data) must match the indexes the closure reads back.
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = errCode;
        args[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunNasBase$10$AjcClosure1(args));
    }

    // Body of handle(), invoked through the around advice's closure
    static final void handle_aroundBody0(AliyunNasBase$10 handler, ErrorCode errCode, Map data) {
        // Only the error code reaches the completion; the data map is not passed on.
        handler.completion.fail(errCode);
    }

    AliyunNasBase$10(AliyunNasBase base, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.base = base;
        this.completion = completion;
        // The thread-context aspect runs after the fields are set.
        HasThreadContextAspect threadContextAspect = HasThreadContextAspect.aspectOf();
        threadContextAspect.ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
