/*
 * find-host flow step. run asks the backend for the host of the volume, and its completion records
 * the host UUID and mount result on the shared outer object. rollback unmounts the volume data
 * directory on that host only when the mount was newly created; otherwise it continues the
 * rollback at once.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$63$1 implements Flow {
    String __name__ = "find-host";
    final AliyunKvmBackend$63 outer;
    private final VolumeInventory volume;

    AliyunKvmBackend$63$1(AliyunKvmBackend$63 outer, VolumeInventory volume) {
        this.outer = outer;
        this.volume = volume;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // The trigger fills both the backup and the trigger parameters of the completion.
        outer.backend.getHostFromVolumeSync(volume, new AliyunKvmBackend$63$1$1(this, trigger, new AsyncBackup[0], trigger));
    }

    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // A null mount result means run never succeeded, so there is nothing to unmount.
        if (outer.createMount == null) {
            trigger.rollback();
            return;
        }

        // A mount that already existed before this step is left in place and only a new one is
        // undone.
        if (outer.createMount.isNewCreate()) {
            String installPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(outer.backend.self, volume);
            outer.backend.syncUnmount(outer.hostUuid, outer.createMount.getMountUuid(), installPath,
                    new AliyunKvmBackend$63$1$2(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.rollback();
        }
    }
}
