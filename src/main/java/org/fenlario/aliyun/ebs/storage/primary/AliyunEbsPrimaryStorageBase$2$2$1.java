/*
 * Handles the bus reply to the create-empty-volume message. On success it records in the shared
 * enclosing object that a volume exists and its id, marks the inventory format raw, and starts a
 * capacity sync. The sync's completion, not this callback, advances the trigger. On failure it
 * fails the trigger with the reply's error.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$2$2$1
extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$2$2 outer;
    private final VolumeInventory volume;
    private final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$2$2$1(AliyunEbsPrimaryStorageBase$2$2 outer, AsyncBackup backup,
            AsyncBackup[] otherBackups, VolumeInventory volume, FlowTrigger trigger) {
        super(backup, otherBackups);
        this.outer = outer;
        this.volume = volume;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply r) {
        // woven entry point: the real work is in run_aroundBody0
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[]{this, r};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsPrimaryStorageBase$2$2$1$AjcClosure1(state));
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$2$2$1 callback, MessageReply r) {
        if (r.isSuccess()) {
            CreateEbsVolumeReply reply = r.castReply();
            // created and volumeId are set before the capacity sync starts, because the create
            // step's rollback reads both fields to decide whether to delete and what to delete.
            callback.outer.outer.created = true;
            callback.outer.outer.volumeId = reply.getVolumeId();
            callback.volume.setFormat("raw");
            // The reply r serves as the completion's AsyncBackup, and the trigger is handed over
            // so the sync completion ends the step.
            callback.outer.outer.this$0.syncPhysicalCapacity(new AliyunEbsPrimaryStorageBase$2$2$1$1(callback, r,
                    new AsyncBackup[0], callback.trigger));
        } else {
            // created stays unset on this path, so the step's rollback skips the delete and only
            // continues the chain.
            callback.trigger.fail(r.getError());
        }
    }
}
