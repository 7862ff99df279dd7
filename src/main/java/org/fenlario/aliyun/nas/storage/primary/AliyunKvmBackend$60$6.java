/*
 * Done handler of the snapshot share flow: after the steps finish, it completes the caller's
 * ReturnValueCompletion with the reply held by the enclosing flow. handle applies thread-context
 * advice, packs itself and the data map into a closure, and runs that closure under
 * AsyncBackupAspect around advice, which leads to handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunKvmBackend$60$6 extends FlowDoneHandler {
    final AliyunKvmBackend$60 this$1;
    private final ReturnValueCompletion completion;


    AliyunKvmBackend$60$6(AliyunKvmBackend$60 this$1, AsyncBackup backup,
                          AsyncBackup[] asyncBackups, ReturnValueCompletion completion) {
        // The enclosing flow passes the same completion both as the backup and as the completion
        // to report to.
        super(backup, asyncBackups);
        this.this$1 = this$1;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // woven call chain: thread context, then async backup advice
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunKvmBackend$60$6$AjcClosure1(os));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$60$6 handler, Map data) {
        // ret is shared with the flow steps, so whatever they stored in it is what the caller
        // receives.
        handler.completion.success(handler.this$1.ret);
    }
}
