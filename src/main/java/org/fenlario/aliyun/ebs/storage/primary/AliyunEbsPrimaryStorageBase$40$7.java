/*
 * Done handler for the commit-volume-as-image flow. The thread-context and async-backup aspects
 * wrap each call. The body reports progress at the end of the parent stage's range, then completes
 * the caller's ReturnValueCompletion with the uuid of the parent flow's image. The flow data map
 * is not read.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunEbsPrimaryStorageBase$40$7 extends FlowDoneHandler {
    final AliyunEbsPrimaryStorageBase$40 parentFlow;
    private final TaskProgressRange parentStage;
    private final ReturnValueCompletion completion;
    
    AliyunEbsPrimaryStorageBase$40$7(AliyunEbsPrimaryStorageBase$40 parentFlow, AsyncBackup __asyncBackup, AsyncBackup[] __asyncBackupChain, TaskProgressRange taskProgressRange, ReturnValueCompletion returnValueCompletion) {
        super(__asyncBackup, __asyncBackupChain);
        this.parentFlow = parentFlow;
        this.parentStage = taskProgressRange;
        this.completion = returnValueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    @Override
    public void handle(Map data) {
        // Restores the thread context that the constructor recorded before the body runs.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunEbsPrimaryStorageBase$40$7$AjcClosure1(new Object[]{this, data}));
    }
    
    static final void handle_aroundBody0(AliyunEbsPrimaryStorageBase$40$7 ajc$this, Map data) {
        // Progress is reported before success is signalled, so it already shows the stage's end.
        // For example, a range ending at 90 reports the string "90".
        ProgressReportService.reportProgress(ajc$this.parentStage.getEnd().toString());
        // The success value is the image uuid read from the shared imageVO, not anything taken
        // from the data map.
        ajc$this.completion.success(ajc$this.parentFlow.imageVO.getUuid());
    }

 }
