/*
 * Third step of the revert flow chain: it unmounts the temporary mount on the host, but only when
 * the shared flow recorded a mount that was newly created. Otherwise it advances at once, so a
 * mount that already existed stays in place.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$67$3 extends NoRollbackFlow {
    String __name__ = "delete-temporary-mount-volume-if-it-is-new-created";

    final AliyunKvmBackend$67 shareFlow;

    private final VolumeInventory spVolume;

    AliyunKvmBackend$67$3(AliyunKvmBackend$67 this0, VolumeInventory spVolume) {
        super();
        this.shareFlow = this0;
        this.spVolume = spVolume;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // The null test must come first because isNewCreate is called on the same reference.
        if (shareFlow.createMount == null || !shareFlow.createMount.isNewCreate()) {
            trigger.next();
            return;
        }
        // Unmounts at spVolume's install path, not at the reverted volume's. The trigger is passed
        // both as the completion's backup and as the trigger it advances.
        shareFlow.backend.syncUnmount(shareFlow.hostUuid, shareFlow.createMount.getMountUuid(), spVolume.getInstallPath(),
                new AliyunKvmBackend$67$3$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
