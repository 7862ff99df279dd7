/*
 * Flow step with no rollback that turns the volume snapshot into an image by calling
 * commitVolumeAsImageFromSnapshot on the host. The snapshot is located by the install path in
 * vsReply's inventory. It reports progress inside a sub-stage of the parent range. Because it
 * reads vsReply and hostUuid from the enclosing AliyunKvmBackend$58 object, vsReply must be filled
 * before this step runs.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageMsg;

class AliyunKvmBackend$58$4
extends NoRollbackFlow {
    String __name__ = "commit-snapshot-to-local-image-registry";
    final AliyunKvmBackend$58 this$1;
    private final TaskProgressRange parentStage;
    private final CommitVolumeAsImageOnPrimaryStorageMsg msg;

    AliyunKvmBackend$58$4(AliyunKvmBackend$58 outer, TaskProgressRange range, CommitVolumeAsImageOnPrimaryStorageMsg commitMsg) {
        super();
        this.this$1 = outer;
        this.parentStage = range;
        this.msg = commitMsg;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // The stage is marked when run starts rather than in the constructor, so the sub-range is
        // carved from the parent range only when this step actually executes.
        TaskProgressRange stage = ProgressReportService.markTaskStage(this.parentStage, this.this$1.backend.COMMIT_VOLUME_IMAGE_COMMIT_SNAPSHOT_STAGE);
        this.this$1.backend.commitVolumeAsImageFromSnapshot(this.msg, this.this$1.vsReply.getInventory().getPrimaryStorageInstallPath(), this.this$1.hostUuid,
                new AliyunKvmBackend$58$4$1(this, trigger, new AsyncBackup[0], stage, trigger));
    }
}
