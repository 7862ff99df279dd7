/*
 * Flow step with no rollback that builds a TakeSnapshotOnHypervisorMsg for the volume on the
 * chain's host and sends it over the bus. Handling of the reply is left to
 * TakeSnapshotOnHypervisorCallBack. The snapshot name is the uuid of the message struct's current
 * snapshot. The install path comes from the backend's makeSnapshotInstallPath for this volume and
 * snapshot.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.host.TakeSnapshotOnHypervisorMsg;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.volume.VolumeInventory;

class TakeSnapshotOnHypervisorFlow extends NoRollbackFlow {
    String __name__ = "take-snapshot-on-hypervisor";
    final AliyunKvmBackend$60 chain;
    private final VolumeInventory vol;
    private final TakeSnapshotMsg msg;
    private final VolumeSnapshotInventory sp;
    private final ReturnValueCompletion completion;

    TakeSnapshotOnHypervisorFlow(AliyunKvmBackend$60 chain, VolumeInventory vol, TakeSnapshotMsg msg,
            VolumeSnapshotInventory sp, ReturnValueCompletion completion) {
        super();
        this.chain = chain;
        this.vol = vol;
        this.msg = msg;
        this.sp = sp;
        this.completion = completion;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        TakeSnapshotOnHypervisorMsg hmsg = new TakeSnapshotOnHypervisorMsg();
        hmsg.setHostUuid(chain.hostUuid);
        hmsg.setVmUuid(vol.getVmInstanceUuid());
        hmsg.setVolume(vol);
        hmsg.setSnapshotName(msg.getStruct().getCurrent().getUuid());
        hmsg.setFullSnapshot(msg.getStruct().isFullSnapshot());

        String installPath = chain.this$0.makeSnapshotInstallPath(vol, sp);
        hmsg.setInstallPath(installPath);

        // Targets the "host" service by chain.hostUuid before sending, so the message reaches the
        // service handling that host.
        chain.this$0.bus.makeTargetServiceIdByResourceUuid(hmsg, "host", chain.hostUuid);
        // completion becomes the callback's asyncBackup, while trigger and sp are kept as the
        // callback's own fields.
        chain.this$0.bus.send(hmsg,
                new TakeSnapshotOnHypervisorCallBack(this, completion, new AsyncBackup[0], trigger, sp));
    }
}
