/*
 * Handles the reply to the device-path lookup sent by the find-device-path step. On success it
 * records the returned device path for the volume and host, then advances the flow; on failure it
 * fails the flow with the reply's error. The reply is handled inside the async-backup around
 * advice, which proceeds through a closure into run_aroundBody0.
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

class AliyunEbsPrimaryStorageBase$46$4$1 extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$46$4 step;
    private final HostInventory val$host;
    private final String val$volumeUuid;
    private final FlowTrigger val$trigger;

    AliyunEbsPrimaryStorageBase$46$4$1(final AliyunEbsPrimaryStorageBase$46$4 step, final AsyncBackup __fb, final AsyncBackup[] backups, final String val$volumeUuid, final HostInventory val$host, final FlowTrigger val$trigger) {
        // The flow trigger is passed as the async backup, with no further backups.
        super(__fb, backups);
        this.step = step;
        this.val$volumeUuid = val$volumeUuid;
        this.val$host = val$host;
        this.val$trigger = val$trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(final MessageReply reply) {
        // the body runs through the woven thread-context and async-backup aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        final AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        final Object[] args = new Object[2];
        args[0] = this;
        // Index 1 must hold the reply, because the closure reads it from there.
        args[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$46$4$1$AjcClosure1(args));
    }

    static final void run_aroundBody0(final AliyunEbsPrimaryStorageBase$46$4$1 callback, final MessageReply reply) {
        if (reply.isSuccess()) {
            // On success the reply is assumed to be a GetEbsVolumeDevicePathReply; any other type
            // would throw ClassCastException here.
            final GetEbsVolumeDevicePathReply treply = reply.castReply();
            // The tag is created before next is called, so it already exists when the done handler
            // reports success.
            callback.step.flow.storage.createVolumeDevicePathTag(callback.val$volumeUuid, treply.getDevicePath(), callback.val$host.getUuid());
            callback.val$trigger.next();
        }
        else {
            callback.val$trigger.fail(reply.getError());
        }
    }
}
