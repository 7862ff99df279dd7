/*
 * Flow step that, after a resize, unmounts the temporary mount only when createMount reports it as
 * newly created, and otherwise moves straight on. It reads createMount and hostUuid from the
 * parent flow, so those must be filled in before this step runs.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$59$3 extends NoRollbackFlow {
    String __name__ = "delete-temporary-mount-volume-if-it-is-new-created";
    final AliyunKvmBackend$59 parent;
    private final VolumeInventory volume;

    AliyunKvmBackend$59$3(AliyunKvmBackend$59 parentFlow, VolumeInventory inventory) {
        this.parent = parentFlow;
        this.volume = inventory;
    }

    public void run(FlowTrigger trigger, Map data) {
        // A null createMount is treated like a reused mount, so nothing is unmounted.
        if (this.parent.createMount != null && this.parent.createMount.isNewCreate()) {
            this.parent.backend.syncUnmount(this.parent.hostUuid, this.parent.createMount.getMountUuid(),
                    this.volume.getInstallPath(), new AliyunKvmBackend$59$3$1(this, trigger, new AsyncBackup[0], trigger));
        } else {
            // A mount that already existed is left mounted.
            trigger.next();
        }

    }
}
