package org.fenlario.aliyun.core.datacenter;

import java.util.List;
import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

/**
 * When the flow is done, starts the full "deletion.cleanup" cascade and reports success to the caller.
 */
class CleanupDataCenterDoneHandler extends FlowDoneHandler {
    @Override
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        Object[] args = new Object[] {this, data};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new CleanupDataCenterDoneHandler$AjcClosure1(args));
    }

    static final void handle_aroundBody0(CleanupDataCenterDoneHandler handler, Map data) {
        // A NopeCompletion is passed, so the cleanup result is not waited on. Success below is
        // reported as soon as asyncCascadeFull returns, even if cleanup later fails. The full
        // cascade also reaches the data center's own extension, after its children.
        handler.dataCenter.casf.asyncCascadeFull("deletion.cleanup", handler.issuer, handler.ctx, new NopeCompletion());
        handler.completion.success();
    }

    final AliyunPrivateDataCenterBase dataCenter;
    private final String issuer;
    private final List ctx;

    private final Completion completion;

    CleanupDataCenterDoneHandler(AliyunPrivateDataCenterBase datacenter, AsyncBackup asyncBackup, AsyncBackup[] backups,
            String issuer, List ctx, Completion completion) {
        super(asyncBackup, backups);
        this.dataCenter = datacenter;
        this.issuer = issuer;
        this.ctx = ctx;
        this.completion = completion;
        // Runs last, so the captured thread context belongs to a fully built handler.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
