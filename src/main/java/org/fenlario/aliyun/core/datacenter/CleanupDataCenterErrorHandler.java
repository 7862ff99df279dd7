/*
 * Reports a failed data center cleanup flow to the caller's completion. handle first runs the
 * thread-context before advice. It then packs itself, the error code and the data into a closure
 * for the async backup around advice. That closure's run calls handle_aroundBody0, which fails the
 * completion with the same error code.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class CleanupDataCenterErrorHandler extends FlowErrorHandler {

    @Override
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        // The closure reads the error code from slot one and the data from slot two, so this order
        // must not change.
        Object[] args = new Object[] {this, errCode, data};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new CleanupDataCenterErrorHandler$AjcClosure1(args));
    }

    static final void handle_aroundBody0(CleanupDataCenterErrorHandler handler, ErrorCode errCode, Map data) {
        // The flow data map is ignored; only the error code is passed on.
        handler.completion.fail(errCode);
    }

    final AliyunPrivateDataCenterBase dataCenter;
    private final Completion completion;

    CleanupDataCenterErrorHandler(AliyunPrivateDataCenterBase datacenter, AsyncBackup asyncBackup, AsyncBackup[] backups,
            Completion completion) {
        super(asyncBackup, backups);
        this.dataCenter = datacenter;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
