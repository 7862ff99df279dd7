/*
 * Done handler that reports success to a FutureCompletion when the workflow ends successfully.
 * handle first runs the thread-context aspect's before advice on this object. It then gives the
 * backup aspect's around advice a closure of {this, data}. The closure calls handle_aroundBody0,
 * which ignores the data map and only calls completion.success().
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.FutureCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunKvmFactory$15 extends FlowDoneHandler {
    AliyunKvmFactory$15(AliyunKvmFactory factory, AsyncBackup backup, AsyncBackup[] backups, FutureCompletion completion1) {
        this.factory = factory;
        completion = completion1;
        super(backup, backups);
        // The after advice runs once completion is assigned, so the handler is fully built when
        // the aspect sees it.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // Woven body, invoked through the aspect closure
    static final void handle_aroundBody0(AliyunKvmFactory$15 self, Map data) {
        // The data map is unused; only the completion is notified.
        self.completion.success();
    }

    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunKvmFactory$15$AjcClosure1(new Object[] {
            this, data
        }));
    }

    /**
     * Completion notified on successful end of the workflow.
     */
    private final FutureCompletion completion;
    final AliyunKvmFactory factory;
}
