/*
 * Parent-flow step that unmounts the volume's mount point on the parent's host, using
 * createMount's mount uuid and the volume install path. Its completion then drives the trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$63$6 extends NoRollbackFlow {
    String __name__ = "delete-temporary-mount-volume-if-it-is-new-created";
    final AliyunKvmBackend$63 parent;
    private final VolumeInventory volume;

    AliyunKvmBackend$63$6(AliyunKvmBackend$63 parent, VolumeInventory volume) {
        this.parent = parent;
        this.volume = volume;
    }

    public void run(FlowTrigger trigger, Map data) {
        // A null createMount, or one that was not newly created, is left mounted and the step
        // advances at once.
        if(this.parent.createMount != null && this.parent.createMount.isNewCreate()) {
            // The trigger is passed both as the completion's backup and as the trigger it reports
            // to, with an empty backup array.
            this.parent.backend.syncUnmount(this.parent.hostUuid, this.parent.createMount.getMountUuid(), this.volume.getInstallPath(), new AliyunKvmBackend$63$6$1(this, trigger, new AsyncBackup[0], trigger));
        } else {
            trigger.next();
        }

    }
}
