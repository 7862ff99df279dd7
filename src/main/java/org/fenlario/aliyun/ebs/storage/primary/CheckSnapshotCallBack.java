/*
 * Handles the reply to the snapshot lookup sent by CheckSnapshotFlow and decides how that step
 * ends. run passes the reply to the async backup aspect with a CheckSnapshotCallBackClosure, and
 * that closure calls run_aroundBody0. A snapshot that exists advances the flow at once. A missing
 * one sends an import request to the backup storage and leaves the outcome to
 * ImportSnapshotCallBack. A failed lookup fails the flow with the reply's error.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.GetEbsSnapshotReply;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotInnerMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;

class CheckSnapshotCallBack extends CloudBusCallBack {
    /**
     * The body reads the snapshot id, the storage and its bus through flow.parent.
     */
    final CheckSnapshotFlow flow;
    private final FlowTrigger trigger;
    private final DownloadIsoToPrimaryStorageMsg msg;

    CheckSnapshotCallBack(CheckSnapshotFlow flow, AsyncBackup tag, AsyncBackup[] others, FlowTrigger trigger, DownloadIsoToPrimaryStorageMsg msg) {
        super(tag, others);
        this.flow = flow;
        this.trigger = trigger;
        this.msg = msg;
        // The callback registers with the thread context aspect only after all fields are
        // assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        // the reply is handled inside the async backup aspect
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        // The thread context is set before the around advice runs, so the body runs with that
        // context in place.
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The closure reads the callback from position 0 and the reply from position 1, so this
        // order must be kept.
        Object[] args = new Object[]{this, reply};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new CheckSnapshotCallBackClosure(args));
    }

    /**
     * Each reply leads to exactly one of trigger.next, trigger.fail or the import send, so the
     * trigger is finished once, either here or later by ImportSnapshotCallBack.
     */
    static final void run_aroundBody0(CheckSnapshotCallBack self, MessageReply reply) {
        if (reply.isSuccess()) {
            GetEbsSnapshotReply r = reply.castReply();
            if (r.isExisted()) {
                self.trigger.next();
            } else {
                // The import request names the snapshot, the ISO image uuid and the backup storage
                // chosen for the ISO. It is routed under storage.backup by that backup storage's
                // uuid.
                ImportEbsSnapshotInnerMsg imsg = new ImportEbsSnapshotInnerMsg();
                imsg.setEbsSnapshotId(self.flow.parent.snapshotId);
                imsg.setImageUuid(self.msg.getIsoSpec().getInventory().getUuid());
                imsg.setBackupStorageUuid(self.msg.getIsoSpec().getSelectedBackupStorage().getBackupStorageUuid());
                self.flow.parent.storage.bus.makeTargetServiceIdByResourceUuid(imsg, "storage.backup",
                        imsg.getBackupStorageUuid());
                // The same trigger is passed both as the backup tag and as the trigger to finish,
                // so the step stays pending until the import replies.
                self.flow.parent.storage.bus.send(imsg, new ImportSnapshotCallBack(self, self.trigger, new AsyncBackup[0], self.trigger));
            }
        } else {
            ErrorCode err = reply.getError();
            self.trigger.fail(err);
        }
    }
}
