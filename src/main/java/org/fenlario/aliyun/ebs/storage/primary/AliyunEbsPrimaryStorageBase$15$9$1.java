/*
 * Handles the reply to the device-path query for the attached volume. On success it rebuilds the
 * shared install path from its current value, the returned device path and the download message's
 * destination host uuid, then advances the chain. On failure it fails the chain with the reply's
 * error. The download message is kept only to supply that host uuid.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;

class AliyunEbsPrimaryStorageBase$15$9$1 extends CloudBusCallBack {
    private final FlowTrigger trigger;
    private final DownloadIsoToPrimaryStorageMsg msg;
    final AliyunEbsPrimaryStorageBase$15$9 flow;

    AliyunEbsPrimaryStorageBase$15$9$1(final AliyunEbsPrimaryStorageBase$15$9 flow, AsyncBackup backup, AsyncBackup[] args, final DownloadIsoToPrimaryStorageMsg msg, final FlowTrigger trigger) {
        super(backup, args);
        this.flow = flow;
        this.msg = msg;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$15$9$1$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$15$9$1 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            // The reply is cast to the device-path type only after isSuccess is true.
            GetEbsVolumeDevicePathReply r = reply.castReply();
            // The new path is built from whatever installPath already holds, so that value must be
            // set before this step. The result is written back to the parent, which every step in
            // the chain shares.
            callback.flow.parent.installPath = AliyunEbsPrimaryStoragePathMaker
                    .appendDevicePathToImageCacheUrl(callback.flow.parent.installPath, r.getDevicePath(), callback.msg.getDestHostUuid());
            callback.trigger.next();
        } else {
            callback.trigger.fail(reply.getError());
        }
    }
}
