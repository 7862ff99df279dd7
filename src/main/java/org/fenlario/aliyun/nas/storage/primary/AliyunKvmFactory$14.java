/*
 * Workflow step that makes sure a mount point exists for a volume on the destination host, and
 * removes it on rollback only when this step created it. run asks the backend to create the mount
 * domain and passes the trigger and the shared data map to the completion. rollback decides what
 * to undo from the "newCreate" entry in that map, which must hold a CreateMountDomainProperty.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class AliyunKvmFactory$14 implements Flow {
    AliyunKvmFactory$14(AliyunKvmFactory factory, AliyunKvmBackend backend, AliyunKvmFactory.CreateMountTargetSpec spec) {
        this.factory = factory;
        this.backend = backend;
        this.spec = spec;
        __name__ = "create mount point for volume if needed";
    }

    public void run(FlowTrigger trigger, Map data) {
        backend.createMountDomainForVolume(spec.getVol(), spec.getDestHostUuid(), new AliyunKvmFactory$14$1(this, trigger, new AsyncBackup[0], data, trigger));
    }

    public void rollback(FlowRollback trigger, Map data) {
        // With no "newCreate" entry there is no recorded mount to undo, so rollback just
        // continues.
        if (data.get("newCreate") == null) {
            trigger.rollback();
        } else {
            CreateMountDomainProperty createMount = (CreateMountDomainProperty) data.get("newCreate");
            // Only a newly created mount is unmounted; a mount that already existed is left in
            // place.
            if (createMount.isNewCreate()) {
                // The unmount path is the volume's data directory on this primary storage, built
                // from the storage and volume in spec.
                String installPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(spec.getPs(), spec.getVol());
                // AliyunKvmFactory$14$2 continues the rollback whether this unmount succeeds or
                // fails.
                backend.syncUnmount(spec.getDestHostUuid(), createMount.getMountUuid(), installPath, new AliyunKvmFactory$14$2(this, trigger, new AsyncBackup[0], trigger));
            } else {
                trigger.rollback();
            }
        }
    }


    String __name__;
    final AliyunKvmFactory factory;
    private final AliyunKvmBackend backend;
    private final AliyunKvmFactory.CreateMountTargetSpec spec;

}
