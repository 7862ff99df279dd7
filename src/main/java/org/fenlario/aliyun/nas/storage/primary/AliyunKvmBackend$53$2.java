/*
 * Workflow step that asks each backup storage named in the commit message to allocate the task's
 * estimated image size, then decides in its done callback whether to go on. The per-storage
 * callbacks and the done callback share one ErrorCodeList, and the outcome is read from
 * task.backupStorages. As a NoRollbackFlow it has no rollback of its own.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.asyncbatch.While;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.storage.backup.AllocateBackupStorageMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;
import org.fenlario.header.volume.VolumeInventory;

/**
 * Takes the estimated image size on every backup storage the message names; the storages that
 * gave it are the ones the image goes to.
 */
class AliyunKvmBackend$53$2 extends NoRollbackFlow {
    String __name__ = "allocate-backup-storages";

    final AliyunKvmBackend$53 task;
    private final CommitVolumeAsImageMsg msg;
    private final VolumeInventory volume;

    AliyunKvmBackend$53$2(AliyunKvmBackend$53 task, CommitVolumeAsImageMsg msg, VolumeInventory volume) {
        this.task = task;
        this.msg = msg;
        this.volume = volume;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        ErrorCodeList errorCodes = new ErrorCodeList();
        // The causes list starts empty rather than null, so the final error always has a list of
        // causes, even when none were added.
        errorCodes.setCauses(new java.util.ArrayList<>());
        new While<>(msg.getBackupStorageUuids()).all((String bsUuid, WhileCompletion completion) -> {
            AllocateBackupStorageMsg amsg = new AllocateBackupStorageMsg();
            amsg.setBackupStorageUuid(bsUuid);
            // Every request asks for the same size, task.imageEstimateSize, on one storage, and is
            // addressed to the local storage.backup service.
            amsg.setSize(task.imageEstimateSize);
            task.this$0.bus.makeLocalServiceId(amsg, "storage.backup");
            task.this$0.bus.send(amsg, new AliyunKvmBackend$53$2$1(this, completion, new AsyncBackup[0], errorCodes, completion));
        }).run(new AliyunKvmBackend$53$2$2(this, trigger, new AsyncBackup[0], errorCodes, trigger));
    }
}
