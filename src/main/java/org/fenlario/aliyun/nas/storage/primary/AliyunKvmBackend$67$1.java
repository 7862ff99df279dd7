/*
 * One step of the revert chain: run passes the volume and the snapshot's volume UUID to the
 * backend, whose callback receives a mount property carrying a host UUID, stores it on the shared
 * chain object and moves on. rollback undoes only a mount that this step newly created.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$67$1 implements Flow {
public void run( FlowTrigger trigger, Map data) {
                        AliyunKvmBackend.access$37(outer.backend, volume, msg.getSnapshot().getVolumeUuid(), new AliyunKvmBackend$67$1$1(this, trigger, new AsyncBackup[0], trigger));
                    }
/**
 * There are three cases. If no mount was recorded, there is nothing to undo. If this run created
 * the mount, it is unmounted from the volume's data directory on the recorded host. If the mount
 * already existed, it is left in place.
 */
public void rollback( FlowRollback trigger, Map data) {
                        if (outer.createMount == null) {
                            trigger.rollback();
                            return;
                        }
                        
                        if (outer.createMount.isNewCreate()) {
                            String installPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(outer.backend.self, volume);
                            outer.backend.syncUnmount(outer.hostUuid, outer.createMount.getMountUuid(), installPath, new AliyunKvmBackend$67$1$2(this, trigger, new AsyncBackup[0], trigger));
                        } else {
                            trigger.rollback();
                        }
                    }
AliyunKvmBackend$67$1(AliyunKvmBackend$67 outer, VolumeInventory volume,RevertVolumeFromSnapshotOnPrimaryStorageMsg msg) {
        this.outer = outer;
        this.volume = volume;
        this.msg = msg;
        __name__ = "find-host-to-revert-volume";
    }
private final RevertVolumeFromSnapshotOnPrimaryStorageMsg msg;
private final VolumeInventory volume;
final AliyunKvmBackend$67 outer;
String __name__;
}
