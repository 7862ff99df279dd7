/*
 * Flow step that records the mount result the backend reports for a volume and, on rollback,
 * undoes that mount only when it was newly created. run hands spVolume and an
 * AliyunKvmBackend$64$1$1 completion to AliyunKvmBackend.access$22; on success that completion
 * stores hostUuid and createMount on the enclosing AliyunKvmBackend$64 and advances the trigger.
 * rollback reads that shared state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$64$1 implements Flow {
	
	String __name__ = "find-host-for-create-volume-from-snapshot";
	final AliyunKvmBackend$64 outer;
	private final VolumeInventory spVolume;

    AliyunKvmBackend$64$1(AliyunKvmBackend$64 outer, VolumeInventory spVolume) {
        this.outer = outer;
        this.spVolume = spVolume;
    }

    /* (non-Javadoc)
      * @see org.fenlario.header.core.workflow.Flow#run(org.fenlario.header.core.workflow.FlowTrigger, java.util.Map)
      */
    @Override
    public void run(FlowTrigger trigger, Map data) {
        // The trigger is passed twice, once as the completion's async backup and once as the step
        // to advance or fail.
        AliyunKvmBackend.access$22(outer.backend, spVolume, new AliyunKvmBackend$64$1$1(this, trigger, new AsyncBackup[]{}, trigger));
    }

    /* (non-Javadoc)
      * @see org.fenlario.header.core.workflow.Flow#rollback(org.fenlario.header.core.workflow.FlowRollback, java.util.Map)
      */
    @Override
    public void rollback(FlowRollback trigger, Map data) {
        // A null createMount means run never reported a mount, so there is nothing to undo.
        if (outer.createMount == null) {
            trigger.rollback();
            return;
        }

        // Only a newly created mount is unmounted; an existing mount is left in place.
        if (outer.createMount.isNewCreate()) {
            // The unmount path is built from the backend's self and the same spVolume used in run.
            String installPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(outer.backend.self, spVolume);
            // The AliyunKvmBackend$64$1$2 completion continues the rollback whether the unmount
            // succeeds or fails.
            outer.backend.syncUnmount(outer.hostUuid, outer.createMount.getMountUuid(), installPath, new AliyunKvmBackend$64$1$2(this, trigger, new AsyncBackup[]{}, trigger));
        } else {
            trigger.rollback();
        }
    }
}
