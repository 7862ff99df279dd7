/*
 * Done handler that ends a flow by returning the install path stored in the flow data under
 * installPath to the caller's completion. handle applies the thread-context before advice. It then
 * gives the real work to handle_aroundBody0 through the AsyncBackup around advice and its closure.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunEbsPrimaryStorageBase$10 extends FlowDoneHandler {
    final AliyunEbsPrimaryStorageBase storage;
    private final ReturnValueCompletion completion;

    AliyunEbsPrimaryStorageBase$10(AliyunEbsPrimaryStorageBase base, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, ReturnValueCompletion returnValueCompletion) {
        super(asyncBackup, asyncBackups);
        this.storage = base;
        this.completion = returnValueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @java.lang.Override
    public void handle(final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunEbsPrimaryStorageBase$10$AjcClosure1(args));
    }

    // body run by the AsyncBackup around advice
    static final void handle_aroundBody0(AliyunEbsPrimaryStorageBase$10 handler, Map data) {
        // If no step stored installPath, the cast yields null and the completion succeeds with
        // null.
        String installPath = (String) data.get("installPath");
        handler.completion.success(installPath);
    }
}
