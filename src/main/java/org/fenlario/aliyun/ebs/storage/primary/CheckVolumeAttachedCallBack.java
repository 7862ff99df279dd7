/*
 * Handles the reply to the device path query sent by CheckVolumeAttachedFlow. run passes the reply
 * through the async backup aspect with a CheckVolumeAttachedCallBackClosure, which calls
 * run_aroundBody0. On success it records on the shared parent that the volume was attached before,
 * resets installPath and advances. On failure it fails the flow with the reply's error.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;

class CheckVolumeAttachedCallBack extends CloudBusCallBack {
    final CheckVolumeAttachedFlow flow;
    private final FlowTrigger trigger;

    CheckVolumeAttachedCallBack(CheckVolumeAttachedFlow flow, AsyncBackup tag, AsyncBackup[] others, FlowTrigger trigger) {
        super(tag, others);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        // the reply is handled inside the async backup aspect
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[]{this, reply};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new CheckVolumeAttachedCallBackClosure(args));
    }

    /**
     * The device path in the reply is never read; a successful reply by itself marks the volume as
     * attached.
     */
    static final void run_aroundBody0(CheckVolumeAttachedCallBack self, MessageReply reply) {
        if (reply.isSuccess()) {
            GetEbsVolumeDevicePathReply r = reply.castReply();
            self.flow.parent.ebsVolumeAttachedBefore = true;
            // This needs parent.imageCacheVO to have been set by an earlier step, such as
            // CreateImageCacheFlow; a null record would throw here.
            self.flow.parent.installPath = self.flow.parent.imageCacheVO.getInstallUrl();
            self.trigger.next();
        } else {
            ErrorCode err = reply.getError();
            self.trigger.fail(err);
        }
    }
}
