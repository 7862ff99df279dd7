/*
 * Flow step that asks the backend for a mount of the target volume's data on the owner's host
 * before a volume is created from a snapshot. Unlike the image step, run has no null check, so
 * volume must be set. Rollback unmounts the volume data directory only when the recorded mount was
 * newly created.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$64$3 implements Flow {
    String __name__;
    final AliyunKvmBackend$64 owner;
    private final VolumeInventory volume;

    AliyunKvmBackend$64$3(AliyunKvmBackend$64 owner, VolumeInventory volume) {
        this.owner = owner;
        this.volume = volume;
        __name__ = "create-new-volume-mount-if-needed-for-create-volume-from-snapshot";
    }
    
    @Override
    public void run(final FlowTrigger trigger, final Map data) {
        // The trigger is passed both as the AsyncBackup and as the trigger the completion advances
        // or fails.
        owner.backend.createMountDomainForVolume(this.volume, owner.hostUuid,
                new AliyunKvmBackend$64$3$1(this, trigger, new AsyncBackup[0], trigger));
    }
    
    @Override
    public void rollback(final FlowRollback trigger, final Map data) {
        // Null means no mount result was stored, so only the rollback chain continues.
        if (owner.createVolumeMount == null) {
            trigger.rollback();
            return;
        }
        if (owner.createVolumeMount.isNewCreate()) {
            final String installPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(owner.backend.self, this.volume);
            owner.backend.syncUnmount(owner.hostUuid, owner.createVolumeMount.getMountUuid(), installPath,
                    new AliyunKvmBackend$64$3$2(this, trigger, new AsyncBackup[0], trigger));
        }
        else {
            trigger.rollback();
        }
    }
}
