/*
 * Workflow step without rollback that unmounts the volume's temporary mount, at the volume's
 * install path, only when the parent's createMount is non-null and reports isNewCreate. Otherwise
 * it calls next() at once, and the map argument is not read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$66$6 extends NoRollbackFlow {
    String __name__ = "delete-temporary-mount-volume-if-it-is-new-created";
    final AliyunKvmBackend$66 parent;
    private final VolumeInventory volume;

    AliyunKvmBackend$66$6(AliyunKvmBackend$66 parent, VolumeInventory volumeInventory) {
        this.parent = parent;
        this.volume = volumeInventory;
    }

    @Override
    public void run(FlowTrigger flowTrigger, Map map) {
        if (this.parent.createMount != null && this.parent.createMount.isNewCreate()) {
            // flowTrigger is both the AsyncBackup given to Completion and the trigger it resumes.
            this.parent.backend.syncUnmount(this.parent.hostUuid, this.parent.createMount.getMountUuid(), this.volume.getInstallPath(), new AliyunKvmBackend$66$6$1(this, flowTrigger, new AsyncBackup[0], flowTrigger));
            // Return so next() is not also called here; the completion advances or fails the flow.
            return;
        }
        flowTrigger.next();
    }
}
