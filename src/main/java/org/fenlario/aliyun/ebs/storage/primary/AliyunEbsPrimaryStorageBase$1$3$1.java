/*
 * Handles the reply to the snapshot existence query. If the snapshot exists, it advances the
 * chain. If not, it sends an import request to the backup storage chosen in the template spec and
 * leaves the chain waiting until the import callback advances or fails it. A failed query fails
 * the chain with its error.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.GetEbsSnapshotReply;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotInnerMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg;

class AliyunEbsPrimaryStorageBase$1$3$1 extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$1$3 flow;
    private final FlowTrigger trigger;
    private final InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg;

    AliyunEbsPrimaryStorageBase$1$3$1(AliyunEbsPrimaryStorageBase$1$3 flow, org.fenlario.header.core.AsyncBackup parent, org.fenlario.header.core.AsyncBackup[] backups, FlowTrigger trigger, InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg) {
        super(parent, backups);
        this.flow = flow;
        this.trigger = trigger;
        this.msg = msg;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);

        // the body runs inside the AsyncBackupAspect around advice via the closure
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$1$3$1$AjcClosure1(new Object[] { this, reply }));
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$1$3$1 target, MessageReply reply) {
        if (reply.isSuccess()) {
            // This is reached only on success, where the reply is read as the snapshot reply to
            // the check flow's query.
            GetEbsSnapshotReply snapshotReply = reply.castReply();
            if (snapshotReply.isExisted()) {
                target.trigger.next();
            } else {
                // The chain does not advance here; the import callback created below calls next or
                // fail once the import replies.
                ImportEbsSnapshotInnerMsg imsg = new ImportEbsSnapshotInnerMsg();
                imsg.setEbsSnapshotId(target.flow.flowCtx.snapshotId);
                imsg.setImageUuid(target.msg.getTemplateSpec().getInventory().getUuid());
                // The snapshot id comes from the shared context filled in by the first flow. The
                // image uuid and the backup storage come from the original request.
                imsg.setBackupStorageUuid(target.msg.getTemplateSpec().getSelectedBackupStorage().getBackupStorageUuid());
                // The request is routed by the backup storage uuid, so it goes to the service for
                // that backup storage.
                target.flow.flowCtx.storage.bus.makeTargetServiceIdByResourceUuid(imsg, "storage.backup", imsg.getBackupStorageUuid());
                // This callback becomes the import callback's reference, and the same trigger is
                // passed on to be advanced or failed.
                target.flow.flowCtx.storage.bus.send(imsg, new AliyunEbsPrimaryStorageBase$1$3$1$1(target, target.trigger, new org.fenlario.header.core.AsyncBackup[0], target.trigger));
            }

        } else {
            target.trigger.fail(reply.getError());
        }
    }

}
