/*
 * Workflow step without rollback that unmounts the temporary mount recorded in the parent's
 * createSpMount, at volumeSp's install path, only when that mount is non-null and isNewCreate.
 * Otherwise it calls next() directly, and the map is not read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$66$7 extends NoRollbackFlow {
    String __name__ = "delete-temporary-mount-snapshot-volume-if-it-is-new-created";
    final AliyunKvmBackend$66 parent;
    private final VolumeInventory volumeSp;

    AliyunKvmBackend$66$7(AliyunKvmBackend$66 parent, VolumeInventory volumeInventory) {
        this.parent = parent;
        this.volumeSp = volumeInventory;
    }

    @Override
    public void run(FlowTrigger flowTrigger, Map map) {
        if (this.parent.createSpMount != null && this.parent.createSpMount.isNewCreate()) {
            // flowTrigger is both the AsyncBackup given to Completion and the trigger it resumes.
            this.parent.backend.syncUnmount(this.parent.hostUuid, this.parent.createSpMount.getMountUuid(), this.volumeSp.getInstallPath(), new AliyunKvmBackend$66$7$1(this, flowTrigger, new AsyncBackup[0], flowTrigger));
            // Return so next() is not also called here; the completion advances or fails the flow.
            return;
        }
        flowTrigger.next();
    }
}
