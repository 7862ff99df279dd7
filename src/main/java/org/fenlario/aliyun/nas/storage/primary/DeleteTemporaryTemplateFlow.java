/*
 * A workflow step with no rollback. It deletes the owner's temporary template from the owner's
 * host through deleteBits, after marking its own progress stage under parentStage. Its completion
 * advances the workflow whether the delete succeeds or fails.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class DeleteTemporaryTemplateFlow extends NoRollbackFlow {
    String __name__ = "delete-temporary-template-on-primary-storage";
    final AliyunKvmBackend$63 owner;
    private final TaskProgressRange parentStage;

    DeleteTemporaryTemplateFlow(AliyunKvmBackend$63 o, TaskProgressRange parentStage) {
        owner = o;
        this.parentStage = parentStage;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        TaskProgressRange stage = ProgressReportService.markTaskStage(parentStage, owner.backend.CREATE_ROOT_VOLUME_TEMPLATE_SUBSEQUENT_EVENT_STAGE);
        // The trigger serves twice, as the completion's last AsyncBackup and as the trigger it
        // advances. others is empty.
        owner.backend.deleteBits(owner.temporaryTemplatePath, owner.hostUuid,
                new DeleteTemporaryTemplateCompletion(this, trigger, new AsyncBackup[0], stage, trigger));
    }
}
