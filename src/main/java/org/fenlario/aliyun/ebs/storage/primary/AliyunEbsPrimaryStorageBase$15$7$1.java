/*
 * Handles the reply to the EBS volume creation request. On success it records in the shared
 * context that a volume exists, its volume id, and an install path extended with that id. It then
 * starts a physical-capacity sync whose completion advances the flow. On failure it fails the flow
 * with the reply's error. run enters through thread-context and async-backup advice before
 * reaching run_aroundBody0.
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

class AliyunEbsPrimaryStorageBase$15$7$1 extends CloudBusCallBack {

    final AliyunEbsPrimaryStorageBase$15$7 flow;
    private final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$15$7$1(AliyunEbsPrimaryStorageBase$15$7 o, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, FlowTrigger trigger) {
        super(asyncBackup, asyncBackups);
        this.flow = o;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsPrimaryStorageBase$15$7$1$AjcClosure1(new Object[]{this, reply}));
    }

    // callback body, invoked through the around advice closure
    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$15$7$1 instance, MessageReply reply) {
        if (reply.isSuccess()) {
            CreateEbsVolumeReply volumeReply = reply.castReply();
            // created is set before the capacity sync, so if the sync fails the creation flow's
            // rollback still deletes the volume.
            instance.flow.context.created = true;
            instance.flow.context.volumeId = volumeReply.getVolumeId();
            // installPath is rebuilt from its current value, so the image-cache URL gains the
            // volume id on each successful reply.
            instance.flow.context.installPath = AliyunEbsPrimaryStoragePathMaker.appendVolumeIdToImageCacheUrl(instance.flow.context.installPath, instance.flow.context.volumeId);
            // The flow is not advanced here. The completion calls next() once capacity is
            // recalculated, or fail() on a sync error.
            instance.flow.context.storage.syncPhysicalCapacity(new AliyunEbsPrimaryStorageBase$15$7$1$1(instance, reply, new AsyncBackup[0], instance.trigger));
        } else {
            instance.trigger.fail(reply.getError());
        }
    }
}
