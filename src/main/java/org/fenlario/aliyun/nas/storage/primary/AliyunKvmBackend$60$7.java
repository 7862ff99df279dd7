/*
 * Error handler of the snapshot share flow: when the flow fails, it forwards the error code to the
 * caller's ReturnValueCompletion. handle applies thread-context advice, packs itself, the error
 * code and the data map into a three-slot array, and runs the matching closure under
 * AsyncBackupAspect around advice.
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

class AliyunKvmBackend$60$7 extends FlowErrorHandler {
    final AliyunKvmBackend$60 this$1;
    private final ReturnValueCompletion completion;

    AliyunKvmBackend$60$7(AliyunKvmBackend$60 this$1, AsyncBackup backup,
                          AsyncBackup[] asyncBackups, ReturnValueCompletion completion) {
        super(backup, asyncBackups);
        this.this$1 = this$1;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // woven call chain: thread context, then async backup advice
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The slot order (this, error code, data) is the order AjcClosure1 reads back, so
        // reordering it would hand the wrong types to the body.
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = errCode;
        os[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunKvmBackend$60$7$AjcClosure1(os));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$60$7 handler, ErrorCode errCode, Map data) {
        // Only the error code reaches the caller; no reply object is sent on this path.
        handler.completion.fail(errCode);
    }
}
