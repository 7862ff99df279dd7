/*
 * Bus reply callback for the take-snapshot-on-hypervisor step. On failure it fails the flow with
 * the reply's error; on success it fills in the snapshot inventory and the chain's result before
 * moving to the next step. run enters through the SetThreadContextAspect before-advice and the
 * AsyncBackupAspect around-advice, which proceeds via TakeSnapshotOnHypervisorCallBackAjcClosure1
 * into run_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.host.TakeSnapshotOnHypervisorReply;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.snapshot.VolumeSnapshotConstant;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;

class TakeSnapshotOnHypervisorCallBack extends CloudBusCallBack {
    final TakeSnapshotOnHypervisorFlow flow;
    private final FlowTrigger trigger;
    private final VolumeSnapshotInventory sp;

    /**
     * The flow passes its ReturnValueCompletion as asyncBackup, so the base class holds that
     * completion while trigger drives the flow.
     */
    TakeSnapshotOnHypervisorCallBack(TakeSnapshotOnHypervisorFlow flow, AsyncBackup asyncBackup, AsyncBackup[] chain,
            FlowTrigger trigger, VolumeSnapshotInventory sp) {
        super(asyncBackup, chain);
        this.flow = flow;
        this.trigger = trigger;
        this.sp = sp;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new TakeSnapshotOnHypervisorCallBackAjcClosure1(args));
    }

    static final void run_aroundBody0(TakeSnapshotOnHypervisorCallBack self, MessageReply reply) {
        // Error replies are never cast; only a successful reply is treated as a
        // TakeSnapshotOnHypervisorReply.
        if (!reply.isSuccess()) {
            self.trigger.fail(reply.getError());
            return;
        }

        TakeSnapshotOnHypervisorReply treply = (TakeSnapshotOnHypervisorReply) reply;

        self.sp.setSize(treply.getSize());
        // The snapshot is recorded against this primary storage, whose uuid is read from the
        // backend reached through the flow's chain.
        self.sp.setPrimaryStorageUuid(self.flow.chain.this$0.self.getUuid());
        self.sp.setPrimaryStorageInstallPath(treply.getSnapshotInstallPath());
        self.sp.setType(VolumeSnapshotConstant.HYPERVISOR_SNAPSHOT_TYPE.toString());

        // The result goes into the chain's ret, shared state of AliyunKvmBackend$60, rather than
        // being passed along with trigger.next.
        self.flow.chain.ret.setNewVolumeInstallPath(treply.getNewVolumeInstallPath());
        self.flow.chain.ret.setInventory(self.sp);

        self.trigger.next();
    }
}
