/*
 * Flow step that makes sure the volume is mounted on a host, and undoes that mount on rollback. It
 * shares a AliyunKvmBackend$66 with the other steps. run either mounts on the hostUuid already in
 * the state or asks the backend to find a host. rollback reads state.createMount to decide whether
 * any mount must be removed.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;

class FindHostForMergeSnapshotFlow implements org.fenlario.header.core.workflow.Flow{

    final AliyunKvmBackend$66 state;
    private final org.fenlario.header.volume.VolumeInventory volume;
    String __name__ = "find-host-for-merge-snapshot";
    
    FindHostForMergeSnapshotFlow(AliyunKvmBackend$66 state, org.fenlario.header.volume.VolumeInventory volume) {
        this.state = state;
        this.volume = volume;
    }


    public void run(final org.fenlario.header.core.workflow.FlowTrigger trigger, Map data) {
    
        // A host already in the state skips the search, and the mount result comes back through
        // CreateVolumeMountCompletion.
        if (state.hostUuid != null) {
            state.backend.createMountDomainForVolume(volume, state.hostUuid, new AliyunKvmBackend$66$2$1(this, trigger, new AsyncBackup[0], trigger));
        } else {
            AliyunKvmBackend.access$22(state.backend, volume, new AliyunKvmBackend$66$2$2(this, trigger, new AsyncBackup[0], trigger));
        }

    }

    public void rollback(final org.fenlario.header.core.workflow.FlowRollback trigger, Map data) {
    
        // No mount was recorded, so there is nothing to undo and the chain just rolls on.
        if (state.createMount == null) {
            trigger.rollback();
            return;
        }

        // Only a mount that this step newly created is unmounted, from the volume's data
        // directory; a mount that already existed is left in place.
        if (state.createMount.isNewCreate()) {
            String dataVolumePath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(state.backend.self, volume);
            state.backend.syncUnmount(state.hostUuid, state.createMount.getMountUuid(), dataVolumePath, new UnmountVolumeCompletion(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.rollback();
        }
    
    }
}
