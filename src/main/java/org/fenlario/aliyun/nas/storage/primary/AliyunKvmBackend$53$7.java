/*
 * Done handler for the commit-volume-as-image flow chain. handle applies SetThreadContextAspect,
 * then runs handle_aroundBody0 through AsyncBackupAspect via AliyunKvmBackend$53$7$AjcClosure1.
 * The body reports the parent stage's end as progress and then completes the caller's
 * ReturnValueCompletion with the uuid of the outer imageVO, so imageVO must be set by the time the
 * chain finishes.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunKvmBackend$53$7 extends FlowDoneHandler {
    final AliyunKvmBackend$53 this$1;
    private final TaskProgressRange val$parentStage;
    private final ReturnValueCompletion val$completion;

    AliyunKvmBackend$53$7(AliyunKvmBackend$53 outer, AsyncBackup backup, AsyncBackup[] backups, TaskProgressRange taskProgressRange, ReturnValueCompletion returnValueCompletion) {
        super(backup, backups);
        this.this$1 = outer;
        this.val$parentStage = taskProgressRange;
        this.val$completion = returnValueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override // org.fenlario.header.core.workflow.FlowDoneHandler
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        // run the body through the async backup aspect
        Object[] args = new Object[]{this, data};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunKvmBackend$53$7$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$53$7 ajc$this, Map data) {
        // Reports the end of the whole parent range as progress before success is signalled; for
        // example, a range ending at 100 reports "100".
        ProgressReportService.reportProgress(ajc$this.val$parentStage.getEnd().toString());
        // The completion's value is the image uuid rather than an inventory.
        ajc$this.val$completion.success(ajc$this.this$1.imageVO.getUuid());
    }
}
