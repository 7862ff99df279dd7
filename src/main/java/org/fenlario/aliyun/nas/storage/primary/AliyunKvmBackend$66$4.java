/*
 * Merge-snapshot flow step that mounts the domain of the snapshot's volume on the host when that
 * volume differs from the target volume. It records the result in owner.createSpMount for its
 * rollback. Rollback unmounts only a mount that this step newly created, and uses the volume data
 * directory as the install path.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$66$4 implements Flow {
    String __name__ = "mount-snapshot-dir-if-needed-for-merge-snapshot";
    final AliyunKvmBackend$66 owner;
    private final VolumeInventory volumeSp;
    private final VolumeInventory volume;

    AliyunKvmBackend$66$4(AliyunKvmBackend$66 owner, VolumeInventory volumeSp, VolumeInventory volume) {
        this.owner = owner;
        this.volumeSp = volumeSp;
        this.volume = volume;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        // Same uuid means no extra mount is needed, and createSpMount is never set by this flow.
        if (volumeSp.getUuid().equals(volume.getUuid())) {
            trigger.next();
            return;
        }

        owner.backend.createMountDomainForVolume(volumeSp, owner.hostUuid,
                new AliyunKvmBackend$66$4$1(this, trigger, new AsyncBackup[0], trigger));
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // Null means no mount result was recorded, so there is nothing to undo.
        if (owner.createSpMount == null) {
            trigger.rollback();
            return;
        }

        // A mount that already existed is left in place; only a newly created mount is unmounted.
        if (owner.createSpMount.isNewCreate()) {
            String installPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(owner.backend.self, volumeSp);
            owner.backend.syncUnmount(owner.hostUuid, owner.createSpMount.getMountUuid(), installPath,
                    new AliyunKvmBackend$66$4$2(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.rollback();
        }
    }
}
