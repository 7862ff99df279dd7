/*
 * Handles the reply to the device-path lookup sent by the find-device-path step of the root volume
 * instantiation flow. A failed reply fails the flow trigger with the reply's error. A successful
 * reply has its device path recorded through the storage's createVolumeDevicePathTag, tying
 * together the volume UUID, that path and the host UUID, and then the trigger moves on.
 * Thread-context advice wraps construction and run. The AsyncBackup around advice then runs the
 * real body, run_aroundBody0, through AliyunEbsPrimaryStorageBase$1$7$1$AjcClosure1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$1$7$1 extends CloudBusCallBack
{
    /**
     * The enclosing step. Through its flow field this callback reaches the shared flow, and
     * through that the storage base, which creates the tag.
     */
    final AliyunEbsPrimaryStorageBase$1$7 step;
    private final VolumeInventory volume;
    private final HostInventory host;
    private final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$1$7$1(AliyunEbsPrimaryStorageBase$1$7 step,AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, VolumeInventory volumeInventory, HostInventory hostInventory, FlowTrigger flowTrigger1) {
        super(asyncBackup, asyncBackups);
        this.step = step;
        this.volume = volumeInventory;
        this.host = hostInventory;
        this.trigger = flowTrigger1;
        // Applies the HasThreadContextAspect after advice to the new callback. run applies the
        // matching SetThreadContextAspect before advice when the reply arrives.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @java.lang.Override
    public void run(final MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = reply;
        // The closure carries this callback in slot 0 and the reply in slot 1. The around advice
        // controls when run_aroundBody0 executes with them.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$1$7$1$AjcClosure1(args));
    }

    // body run by the AsyncBackup around advice
    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$1$7$1 callBack, MessageReply reply) {
        // A failed reply stops here: the error goes to the flow, no tag is written and next is
        // never called.
        if (!reply.isSuccess()) {
            callBack.trigger.fail(reply.getError());
            return;
        }

        GetEbsVolumeDevicePathReply preply = reply.castReply();
        // The tag must be written before next, so that the flow's done handler runs only after the
        // device path is recorded.
        callBack.step.flow.storage.createVolumeDevicePathTag(callBack.volume.getUuid(), preply.getDevicePath(), callBack.host.getUuid());
        callBack.trigger.next();
    }
}
