/*
 * Bus callback for the EBS volume creation request. Its run sets the thread context, then proceeds
 * through the asynchronous backup aspect into run_aroundBody0. On a successful reply that body
 * marks the volume as raw and starts a physical capacity sync; the sync's completion then
 * continues the workflow. On a failed reply it fails the workflow at once. The fields carry the
 * volume, trigger, request and flow data forward to that completion.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$9$1
        extends CloudBusCallBack  {

    // woven: thread context is set, then the async backup aspect runs the body
    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[]{this, reply};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsPrimaryStorageBase$9$1$AjcClosure1(args));
    }

    private final VolumeInventory volume;
    private final FlowTrigger trigger;
    private final DownloadDataVolumeToPrimaryStorageMsg msg;
    private final Map data;

    AliyunEbsPrimaryStorageBase$9$1(AliyunEbsPrimaryStorageBase$9 flow, AsyncBackup backup, AsyncBackup[] backups, final VolumeInventory volume, final FlowTrigger trigger, final DownloadDataVolumeToPrimaryStorageMsg msg, final Map data) {
        super(backup, backups);
        this.flow = flow;
        this.volume = volume;
        this.trigger = trigger;
        this.msg = msg;
        this.data = data;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    final AliyunEbsPrimaryStorageBase$9 flow;

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$9$1 owner, MessageReply reply) {
        if (reply.isSuccess()) {
            CreateEbsVolumeReply creply = reply.castReply();
            // Sets the format on the inventory object held by this callback, matching the raw
            // format the creation request asked for.
            owner.volume.setFormat("raw");

            // The trigger is not advanced here; the capacity sync completion decides whether the
            // workflow continues or fails.
            owner.flow.base.syncPhysicalCapacity(new AliyunEbsPrimaryStorageBase$9$1$1(owner, reply,
                    new AsyncBackup[0], owner.msg, creply, owner.data, owner.trigger));
        } else {
            // A failed creation skips the capacity sync and reports the reply's own error.
            owner.trigger.fail(reply.getError());
        }
    }
}
