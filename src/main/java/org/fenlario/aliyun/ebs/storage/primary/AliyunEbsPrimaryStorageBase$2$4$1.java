/*
 * Handles the reply to the device-path lookup that flow $2$4 sends. On success it records the
 * volume's device path for the host through createVolumeDevicePathTag on the outer
 * AliyunEbsPrimaryStorageBase, then advances the flow chain. Otherwise it fails the chain with the
 * reply's error. The public run method only sets the thread context, then passes the callback and
 * reply into AsyncBackupAspect's around advice, which reaches run_aroundBody0 through
 * $2$4$1$AjcClosure1.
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

class AliyunEbsPrimaryStorageBase$2$4$1 extends CloudBusCallBack {
        final AliyunEbsPrimaryStorageBase$2$4 owner;
        private final VolumeInventory volume;
        private final HostInventory host;
        private final FlowTrigger trigger;

        AliyunEbsPrimaryStorageBase$2$4$1(AliyunEbsPrimaryStorageBase$2$4 owner, AsyncBackup backup, AsyncBackup[] backups,
                VolumeInventory volume, HostInventory host, FlowTrigger trigger) {
            super(backup, backups);
            this.owner = owner;
            this.volume = volume;
            this.host = host;
            this.trigger = trigger;
            // HasThreadContextAspect's after-construction advice runs last, so it sees the
            // callback with every field already assigned.
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        }

        public void run(MessageReply reply) {
            SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
            AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
            // The closure expects the callback in slot 0 and the reply in slot 1, matching the
            // parameter order of run_aroundBody0.
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = reply;
            aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                    new AliyunEbsPrimaryStorageBase$2$4$1$AjcClosure1(args));
        }

        // callback body, invoked by the around advice through the closure
        static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$2$4$1 callback, MessageReply reply) {
            if (reply.isSuccess()) {
                // Only on the success branch is the reply read as a GetEbsVolumeDevicePathReply to
                // get the device path.
                GetEbsVolumeDevicePathReply r = reply.castReply();
                callback.owner.owner.this$0.createVolumeDevicePathTag(callback.volume.getUuid(), r.getDevicePath(), callback.host.getUuid());
                // next is called only after the tag is written, so the done handler that follows
                // this last flow runs with the tag in place.
                callback.trigger.next();
            } else {
                callback.trigger.fail(reply.getError());
            }
        }
    }
