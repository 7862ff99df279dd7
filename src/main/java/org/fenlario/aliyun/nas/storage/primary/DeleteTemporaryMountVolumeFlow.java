/*
 * Flow step with no rollback that unmounts the chain's mount at the volume's install path, but
 * only when the chain recorded a mount and that mount was newly created. In every other case it
 * moves on at once. The unmount outcome reaches the trigger through
 * DeleteTemporaryMountVolumeCompletion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.volume.VolumeInventory;

class DeleteTemporaryMountVolumeFlow extends NoRollbackFlow {
    String __name__ = "delete-temporary-mount-volume-if-it-is-new-created";
    final AliyunKvmBackend$60 chain;
    private final VolumeInventory vol;

    DeleteTemporaryMountVolumeFlow(AliyunKvmBackend$60 chain, VolumeInventory vol) {
        super();
        this.chain = chain;
        this.vol = vol;
    }

    public void run(FlowTrigger trigger, Map data) {
        // A null mount, or one that already existed before this chain, is left mounted.
        if (chain.createMount == null || !chain.createMount.isNewCreate()) {
            trigger.next();
        } else {
            chain.this$0.syncUnmount(chain.hostUuid, chain.createMount.getMountUuid(),
                    vol.getInstallPath(), new DeleteTemporaryMountVolumeCompletion(this, trigger, new AsyncBackup[0], trigger));
        }
    }
}
