/*
 * A workflow step with no rollback. It commits the volume, with the image row from the earlier
 * step, to every storage in owner.backupStorages through access$16, collecting errors rather than
 * stopping at the first. It moves on or fails only after every storage has answered.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.asyncbatch.While;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.volume.VolumeInventory;

/**
 * Commits the volume to every chosen backup storage through doCommit; the first error fails the
 * step. Written in the plainest form: the first commit holds no body for this step.
 */
class AliyunEbsPrimaryStorageBase$40$4 extends NoRollbackFlow {
    String __name__ = "commit-volume-to-backup-storages";
    final AliyunEbsPrimaryStorageBase$40 owner;
    private final VolumeInventory volume;

    AliyunEbsPrimaryStorageBase$40$4(AliyunEbsPrimaryStorageBase$40 owner, VolumeInventory volume) {
        this.owner = owner;
        this.volume = volume;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // Each storage gets its own callback, and both of its paths end in whileCompletion.done so
        // that storage counts as finished.
        new While<>(owner.backupStorages).all((bs, whileCompletion) ->
                AliyunEbsPrimaryStorageBase.access$16(owner.storageBase, bs.getUuid(), volume, owner.imageVO, new ReturnValueCompletion<String>(whileCompletion) {
                    @Override
                    public void success(String installPath) {
                        // The returned install path is dropped; only success matters to this step.
                        whileCompletion.done();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        // The error is recorded before done, so the final list includes it.
                        whileCompletion.addError(errorCode);
                        whileCompletion.done();
                    }
                })).run(new WhileDoneCompletion(trigger) {
            @Override
            public void done(ErrorCodeList errorCodeList) {
                // An empty list means every storage succeeded.
                if (errorCodeList.getCauses().isEmpty()) {
                    trigger.next();
                } else {
                    // Only the first recorded error is passed on. With two storages failing, the
                    // step fails with whichever error was added first, and the other is dropped.
                    trigger.fail(errorCodeList.getCauses().get(0));
                }
            }
        });
    }
}
