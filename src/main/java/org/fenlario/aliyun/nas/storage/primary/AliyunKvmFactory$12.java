/*
 * Error handler for a workflow that turns any flow error into a failure of a FutureCompletion.
 * handle first lets the thread-context before advice run. It then wraps its own arguments in a
 * closure and hands that to the async-backup around advice, whose closure ends in
 * handle_aroundBody0. The constructor's thread-context advice runs only after the factory and the
 * completion are assigned.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.FutureCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmFactory$12 extends FlowErrorHandler {
    final AliyunKvmFactory factory;
    private final FutureCompletion completion;

    public void handle(final ErrorCode errCode, final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        // the actual handler body runs inside the async backup advice
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunKvmFactory$12$AjcClosure1(new Object[]{this, errCode, data}));
    }

    /**
     * The data map is ignored; only the error code reaches the completion.
     */
    static final void handle_aroundBody0(AliyunKvmFactory$12 handler, ErrorCode errCode, Map data) {
        handler.completion.fail(errCode);
    }

    AliyunKvmFactory$12(AliyunKvmFactory factory, AsyncBackup caller, AsyncBackup[] callers, FutureCompletion cmpl) {
        super(caller, callers);
        this.factory = factory;
        this.completion = cmpl;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
