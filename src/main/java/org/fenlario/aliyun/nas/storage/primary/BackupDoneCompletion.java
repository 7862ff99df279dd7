/*
 * Closes a loop stage by reporting the stage's end as progress and then advancing the flow
 * trigger. done does not act directly: it passes this instance and the error list to
 * AsyncBackupAspect's around advice inside a BackupDoneClosure. When that advice proceeds, the
 * closure calls doneBody, which reports self.stage's end value through ProgressReportService and
 * then calls trigger.next().
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCodeList;

class BackupDoneCompletion extends WhileDoneCompletion {
    final AliyunKvmBackend$53$5 owner;
    private final TaskProgressRange stage;
    private final FlowTrigger trigger;

    BackupDoneCompletion(AliyunKvmBackend$53$5 owner, AsyncBackup $asyncBackup, AsyncBackup[] $asyncBackups, TaskProgressRange stage, FlowTrigger trigger) {
        super($asyncBackup, $asyncBackups);
		this.owner = owner;
        this.stage = stage;
        this.trigger = trigger;
        // Runs HasThreadContextAspect's after advice on this instance as the constructor's last
        // step, so the advice sees every field already assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

	public void done(ErrorCodeList errorCodeList) {
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this,
				new BackupDoneClosure(new Object[]{this, errorCodeList}));
	}

    /**
     * errorCodeList is not read here, so the trigger advances even when loop items reported
     * errors.
     */
    static final void doneBody(BackupDoneCompletion self, ErrorCodeList errorCodeList) {
		ProgressReportService.reportProgress(self.stage.getEnd().toString());
        self.trigger.next();
	}
}
