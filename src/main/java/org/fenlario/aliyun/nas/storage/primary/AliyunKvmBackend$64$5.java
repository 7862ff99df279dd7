/*
 * Flow step that unmounts the temporary volume mount only when the holder's mount record says it
 * was newly created; otherwise it advances at once.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$64$5 extends NoRollbackFlow {
    String __name__ = "delete-temporary-mount-volume-if-it-is-new-created";
    final AliyunKvmBackend$64 outer;
    private final VolumeInventory volume;

    AliyunKvmBackend$64$5(AliyunKvmBackend$64 outer, VolumeInventory volumeInventory) {
        this.outer = outer;
        this.volume = volumeInventory;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // With no mount record, or one whose isNewCreate is false, the step calls next without
        // contacting the host.
        if (this.outer.createMount == null || !this.outer.createMount.isNewCreate()) {
            trigger.next();
        } else {
            // The trigger is passed both as the async backup and as the trigger to advance.
            this.outer.backend.syncUnmount(this.outer.hostUuid, this.outer.createMount.getMountUuid(), this.volume.getInstallPath(), new AliyunKvmBackend$64$5$1(this, trigger, new AsyncBackup[0], trigger));
        }
    }
}
