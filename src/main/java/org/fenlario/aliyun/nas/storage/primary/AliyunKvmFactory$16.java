/*
 * Error handler that forwards a workflow's failing error code to a FutureCompletion, mirroring how
 * AliyunKvmFactory$15 reports success. handle first runs the thread-context aspect's before advice
 * on this object. It then hands the backup aspect's around advice a closure of {this, errCode,
 * data}. The closure calls handle_aroundBody0, which calls completion.fail with that code and
 * ignores the map.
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

class AliyunKvmFactory$16 extends FlowErrorHandler {
    AliyunKvmFactory$16(AliyunKvmFactory factory, AsyncBackup backup, AsyncBackup[] backups, FutureCompletion completion1) {
        this.factory = factory;
        completion = completion1;
        super(backup, backups);
        // The after advice runs once completion is assigned, so the aspect sees a fully built
        // handler.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // Woven body, invoked through the aspect closure
    static final void handle_aroundBody0(AliyunKvmFactory$16 self, ErrorCode errorcode, Map map) {
        // The map argument is unused; only the error code reaches the completion.
        self.completion.fail(errorcode);
    }

    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunKvmFactory$16$AjcClosure1(new Object[] {
            this, errCode, data
        }));
    }

    private final FutureCompletion completion;
    final AliyunKvmFactory factory;
}
