/*
 * A workflow step with a rollback. Its run sends an HTTP call with a CreateTemplateFromVolumeCmd
 * to the host named by owner.hostUuid, asking it to copy the volume's install path into
 * owner.temporaryTemplatePath. Its rollback deletes that path through owner.backend.deleteBits,
 * but only when the success flag is true.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.volume.VolumeInventory;

class CreateTemporaryTemplateFlow implements Flow {
    String __name__ = "create-temporary-template";
    final AliyunKvmBackend$63 owner;
    private final TaskProgressRange parentStage;
    private final VolumeInventory volume;
    /**
     * Read by rollback and false by default, so a rollback that comes before any success is
     * recorded skips the delete and just passes the rollback on.
     */
    boolean success = false;

    CreateTemporaryTemplateFlow(AliyunKvmBackend$63 o, TaskProgressRange parentStage, VolumeInventory volume) {
        owner = o;
        this.parentStage = parentStage;
        this.volume = volume;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // Marks this step's sub-range within parentStage. The stage is handed to the HTTP callback
        // for progress reporting.
        TaskProgressRange stage = ProgressReportService.markTaskStage(parentStage, owner.backend.CREATE_ROOT_VOLUME_TEMPLATE_CREATE_TEMPORARY_TEMPLATE_STAGE);

        AliyunKvmBackend.CreateTemplateFromVolumeCmd cmd = new AliyunKvmBackend.CreateTemplateFromVolumeCmd();
        cmd.volumePath = volume.getInstallPath();
        // The destination is the owner's shared temporaryTemplatePath, which later steps upload
        // and then delete.
        cmd.installPath = owner.temporaryTemplatePath;
        cmd.uuid = owner.backend.self.getUuid();
        owner.backend.httpCall("/aliyun/nas/primarystorage/createtemplatefromvolume",
                owner.hostUuid, cmd,
                AliyunKvmBackend.AgentRsp.class,
                new AliyunKvmBackend$63$3$1(this, trigger, new AsyncBackup[0], stage, trigger));
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        if (success) {
            // The rollback trigger is both the completion's last AsyncBackup and the trigger it
            // continues, with an empty array for others.
            owner.backend.deleteBits(owner.temporaryTemplatePath, owner.hostUuid,
                    new DeleteTemporaryBitsCompletion(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.rollback();
        }
    }
}
