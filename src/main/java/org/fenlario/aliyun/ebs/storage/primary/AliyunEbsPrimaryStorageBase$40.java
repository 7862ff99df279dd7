/*
 * Shared-state flow chain that commits a volume as an image and hands the image uuid to the
 * caller's completion. The step, done and error classes all reach its package-visible fields
 * through parentFlow, so imageVO and backupStorages must be set before the size-sync and tag-copy
 * steps read them. setup registers six steps that run in order. A done handler reports progress
 * and returns the image uuid. An error handler passes the failure to the same completion.
 */
package org.fenlario.aliyun.ebs.storage.primary;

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

class AliyunEbsPrimaryStorageBase$40 extends ShareFlow {
    ImageVO imageVO;
    /**
     * Starts empty rather than null, so the size-sync loop can iterate it even if no backup
     * storage is ever added.
     */
    List<BackupStorageInventory> backupStorages = new ArrayList<>();
    Long imageEstimateSize;
    final AliyunEbsPrimaryStorageBase storageBase;
    private final ReturnValueCompletion completion;
    private final VolumeInventory volume;
    private final CommitVolumeAsImageMsg msg;
    private final TaskProgressRange parentStage;
    
    AliyunEbsPrimaryStorageBase$40(AliyunEbsPrimaryStorageBase storageBase, ReturnValueCompletion returnValueCompletion, VolumeInventory volumeInventory, CommitVolumeAsImageMsg commitVolumeAsImageMsg, TaskProgressRange taskProgressRange) {
        super();
        this.storageBase = storageBase;
        this.completion = returnValueCompletion;
        this.volume = volumeInventory;
        this.msg = commitVolumeAsImageMsg;
        this.parentStage = taskProgressRange;
    }
    
    @Override
    public void setup() {
        // The order of the steps matters: the last two read imageVO and backupStorages, so those
        // must be filled by the time they run.
        flow(new AliyunEbsPrimaryStorageBase$40$1(this, volume));
        flow(new AliyunEbsPrimaryStorageBase$40$2(this, msg, parentStage));
        flow(new AliyunEbsPrimaryStorageBase$40$3(this, msg, volume));
        flow(new AliyunEbsPrimaryStorageBase$40$4(this, volume));
        flow(new AliyunEbsPrimaryStorageBase$40$5(this));
        flow(new AliyunEbsPrimaryStorageBase$40$6(this, msg));
        // The done and error handlers share one completion, so exactly one of them ends the
        // caller's request.
        done(new AliyunEbsPrimaryStorageBase$40$7(this, completion, new AsyncBackup[0], parentStage, completion));
        error(new AliyunEbsPrimaryStorageBase$40$8(this, completion, new AsyncBackup[0], completion));
    }

 }
