/*
 * Error handler for a workflow that passes any flow failure on to a caller's completion. The
 * constructor hands the new instance to an after-advice of HasThreadContextAspect. handle runs a
 * before-advice of SetThreadContextAspect, then gives the async backup aspect a closure holding
 * this handler, the error code and the data map. That closure calls handle_aroundBody0, which
 * fails the completion with the same error code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$34 extends FlowErrorHandler {
    final AliyunKvmBackend backend;
    final ReturnValueCompletion completion;

    AliyunKvmBackend$34(AliyunKvmBackend backend, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, ReturnValueCompletion returnValueCompletion) {
        super(asyncBackup, asyncBackupArr);
        this.backend = backend;
        this.completion = returnValueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(ErrorCode errCode, Map data2) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        // the aspect runs handle_aroundBody0 through the closure
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunKvmBackend$34$AjcClosure1(new Object[]{this, errCode, data2}));
    }

    /**
     * This is the body the closure runs; the completion receives the error code unchanged.
     */
    static final void handle_aroundBody0(AliyunKvmBackend$34 ajc$this, ErrorCode errCode, Map data2) {
        ajc$this.completion.fail(errCode);
    }
}
