/*
 * Bus callback for the volume size estimate. A failed reply fails the flow trigger and leaves the
 * volume untouched. A successful reply copies the estimated size and actual size into the volume
 * inventory and stores the actual size on the enclosing commit task. The find-storage flow later
 * passes that stored value to selectBackupStorage, and then the trigger moves on.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.volume.EstimateVolumeTemplateSizeReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$40$1$1 extends CloudBusCallBack {

    final AliyunEbsPrimaryStorageBase$40$1 owner;

    AliyunEbsPrimaryStorageBase$40$1$1(AliyunEbsPrimaryStorageBase$40$1 owner, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger, VolumeInventory volume) {
        super(backup, backups);
        this.owner = owner;
        this.trigger = trigger;
        this.volume = volume;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    private final FlowTrigger trigger;
    private final VolumeInventory volume;

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsPrimaryStorageBase$40$1$1$AjcClosure1(args));
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$40$1$1 callback, MessageReply reply) {
        // Returning here keeps a failed reply from being cast and from calling next after fail.
        if (!reply.isSuccess()) {
            callback.trigger.fail(reply.getError());
            return;
        }

        EstimateVolumeTemplateSizeReply sr = reply.castReply();
        callback.volume.setSize(sr.getSize());
        callback.volume.setActualSize(sr.getActualSize());
        // Stored two owners up, on the commit task, so a later flow in the same task can size its
        // backup-storage choice by it.
        callback.owner.owner.imageEstimateSize = sr.getActualSize();
        // next is called only after all three values are set, so the following flow sees them.
        callback.trigger.next();
    }
}
