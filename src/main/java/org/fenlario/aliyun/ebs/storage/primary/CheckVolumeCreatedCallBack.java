/*
 * Handles the reply to the volume lookup sent by CheckVolumeCreatedFlow. run passes the reply
 * through the async backup aspect with a CheckVolumeCreatedCallBackClosure, which calls
 * run_aroundBody0. When the volume exists, it sets ebsVolumeCreatedBefore and volumeId on the
 * shared parent, and CheckVolumeAttachedFlow later reads both. The flow advances whether or not
 * the volume exists and fails only when the lookup itself fails.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;

class CheckVolumeCreatedCallBack extends CloudBusCallBack {
    final CheckVolumeCreatedFlow flow;
    private final FlowTrigger trigger;

    CheckVolumeCreatedCallBack(CheckVolumeCreatedFlow flow, AsyncBackup tag, AsyncBackup[] others, FlowTrigger trigger) {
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
                new CheckVolumeCreatedCallBackClosure(args));
    }

    static final void run_aroundBody0(CheckVolumeCreatedCallBack self, MessageReply reply) {
        if (reply.isSuccess()) {
            GetEbsVolumeReply r = reply.castReply();
            // A missing volume is not an error: the parent's flags stay as they were and the flow
            // still advances.
            if (r.isExisted()) {
                self.flow.parent.ebsVolumeCreatedBefore = true;
                // volumeId is parsed from the same cache URL that the lookup used, so it matches
                // the id that was queried.
                self.flow.parent.volumeId = AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromImageCacheUrl(self.flow.parent.imageCacheVO.getInstallUrl());
            }

            self.trigger.next();
        } else {
            ErrorCode err = reply.getError();
            self.trigger.fail(err);
        }
    }
}
