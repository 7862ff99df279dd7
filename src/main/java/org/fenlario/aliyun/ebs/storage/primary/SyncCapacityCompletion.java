/*
 * Completion for the physical capacity sync started after a volume is created. On success it
 * recalculates capacity for this one primary storage and then advances the workflow; on failure it
 * fails the workflow with the given error, so the create step does not count as done until
 * capacity is handled.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.storage.primary.PrimaryStorageBase;
import org.fenlario.storage.primary.PrimaryStorageCapacityRecalculator;
import org.fenlario.utils.CollectionDSL;

class SyncCapacityCompletion extends ReturnValueCompletion<PrimaryStorageBase.PhysicalCapacityUsage> {
    private final FlowTrigger trigger;

    final CreateEbsVolumeCallback callback;

    SyncCapacityCompletion(CreateEbsVolumeCallback callback, AsyncBackup asyncBackup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(asyncBackup, backups);
        this.callback = callback;
        this.trigger = trigger;
    }

    @Override
    public void success(PrimaryStorageBase.PhysicalCapacityUsage returnValue) {
        PrimaryStorageCapacityRecalculator recalculator = new PrimaryStorageCapacityRecalculator();
        // Limits the recalculation to the storage reached through the create callback's flow
        // owner.
        recalculator.psUuids = CollectionDSL.list(callback.flow.owner.storage.self.getUuid());
        recalculator.recalculate();

        trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        trigger.fail(errorCode);
    }
}
