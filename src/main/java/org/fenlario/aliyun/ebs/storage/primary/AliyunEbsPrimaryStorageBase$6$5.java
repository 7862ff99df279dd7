/*
 * Finishes the create-template share flow on success: handle ignores the flow data and reports the
 * parent's bsInstallPath through the completion. It first sets the thread context, then packs
 * itself and the data map into a closure and hands it to the async-backup around advice; the
 * closure, when run, calls handle_aroundBody0.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunEbsPrimaryStorageBase$6$5 extends FlowDoneHandler {
    final AliyunEbsPrimaryStorageBase$6 parent;
    private final ReturnValueCompletion completion;

    public void handle(final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        // the handler body runs inside the async-backup around advice
        AroundClosure closure = new AliyunEbsPrimaryStorageBase$6$5$AjcClosure1(new Object[]{this, data});
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, closure);
    }

    /**
     * Reads bsInstallPath at the moment the chain finishes, so it passes on whatever value the
     * field then holds, or null if nothing assigned it.
     */
    static final void handle_aroundBody0(final AliyunEbsPrimaryStorageBase$6$5 handler, final Map data) {
        handler.completion.success(handler.parent.bsInstallPath);
    }

    AliyunEbsPrimaryStorageBase$6$5(AliyunEbsPrimaryStorageBase$6 parent, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion returnValueCompletion) {
        super(backup, backups);
        this.parent = parent;
        this.completion = returnValueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
