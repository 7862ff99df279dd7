/*
 * Done handler for the attach ShareFlow: once every step has called next, it reports success on
 * the caller's Completion. The call passes through the thread-context before advice and the
 * async-backup around advice, which proceeds through a closure into handle_aroundBody0.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunEbsPrimaryStorageBase$46$5 extends FlowDoneHandler {
    final AliyunEbsPrimaryStorageBase$46 flow;
    private final Completion val$completion;

    AliyunEbsPrimaryStorageBase$46$5(final AliyunEbsPrimaryStorageBase$46 flow, final AsyncBackup __fb, final AsyncBackup[] backups, final Completion val$completion) {
        // The completion serves as the async backup, with no further backups.
        super(__fb, backups);
        this.flow = flow;
        this.val$completion = val$completion;
        // Runs the thread-context aspect's after advice once construction is done.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(final Map data) {
        // the body runs through the woven thread-context and async-backup aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        final AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        final Object[] args = new Object[2];
        args[0] = this;
        // The data map sits at index 1, where the closure reads it; the body itself ignores it.
        args[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunEbsPrimaryStorageBase$46$5$AjcClosure1(args));
    }

    static final void handle_aroundBody0(final AliyunEbsPrimaryStorageBase$46$5 handler, final Map data) {
        handler.val$completion.success();
    }
}
