/*
 * Signals success on a completion once a flow chain finishes: handle runs the thread-context
 * advice, then gives the async-backup around advice a closure holding itself and the data map, and
 * the static body ignores the map and only calls completion.success().
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunKvmBackend$66$9 extends FlowDoneHandler {
public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        // the actual body runs inside the async-backup advice
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunKvmBackend$66$9$AjcClosure1(new Object[]{this, data}));
    }
static final void handle_aroundBody0(AliyunKvmBackend$66$9 self, Map data) {
        self.completion.success();
    }
/**
 * The outer flow passes the same completion as both the async backup and the target, with an empty
 * backups array; the thread-context advice runs only after both fields are set.
 */
AliyunKvmBackend$66$9(AliyunKvmBackend$66 outer, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.outer = outer;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
private final Completion completion;
final AliyunKvmBackend$66 outer;
}
