/*
 * Flow chain that commits a volume as an image. setup registers six flows in order, then a done
 * handler that returns the image uuid and an error handler that fails the completion. imageVO,
 * imageEstimateSize and backupStorages are shared by the inner flow objects, which reach them
 * through this$1. The sync-image-size step loops over backupStorages, and both it and
 * copy-system-tag-to-image read imageVO, so these must be filled in before those steps run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.storage.backup.BackupStorageInventory;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$53 extends ShareFlow {
    private final VolumeInventory val$volume;
    private final CommitVolumeAsImageMsg val$msg;
    private final TaskProgressRange val$parentStage;
    private final ReturnValueCompletion val$completion;
    final AliyunKvmBackend this$0;
    /**
     * Null until assigned; the size sync, tag copy and done steps all call imageVO.getUuid() on
     * it.
     */
    ImageVO imageVO;
    Long imageEstimateSize;
    /**
     * Starts empty; the sync-image-size step hands each entry to its per-storage lambda.
     */
    List<BackupStorageInventory> backupStorages = new ArrayList();

    AliyunKvmBackend$53(AliyunKvmBackend backend, CommitVolumeAsImageMsg commitVolumeAsImageMsg, VolumeInventory volumeInventory, TaskProgressRange taskProgressRange, ReturnValueCompletion returnValueCompletion) {
        this.this$0 = backend;
        this.val$msg = commitVolumeAsImageMsg;
        this.val$volume = volumeInventory;
        this.val$parentStage = taskProgressRange;
        this.val$completion = returnValueCompletion;
    }

    @Override // org.fenlario.core.workflow.ShareFlow
    public void setup() {
        flow(new AliyunKvmBackend$53$1(this, this.val$volume));
        flow(new AliyunKvmBackend$53$2(this, this.val$msg, this.val$volume));
        flow(new AliyunKvmBackend$53$3(this, this.val$msg, this.val$volume));
        flow(new CommitVolumeFlow(this, this.val$volume));
        flow(new AliyunKvmBackend$53$5(this, this.val$parentStage));
        flow(new AliyunKvmBackend$53$6(this, this.val$msg));
        // The msg serves as the handler's single AsyncBackup, and the handler shares its
        // parentStage with the size step, so finishing reports that range's end.
        done(new AliyunKvmBackend$53$7(this, this.val$msg, new AsyncBackup[0], this.val$parentStage, this.val$completion));
        error(new AliyunKvmBackend$53$8(this, this.val$msg, new AsyncBackup[0], this.val$completion));
    }
}
