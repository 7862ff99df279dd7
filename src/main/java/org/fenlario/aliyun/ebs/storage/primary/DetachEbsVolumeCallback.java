/*
 * Receives the reply to the detach sent by the rollback of AttachEbsVolumeFlow. It removes the EBS
 * device-path system tag for the volume in the instantiate message and continues the rollback
 * chain.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.AliyunEbsSystemTag;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg;

class DetachEbsVolumeCallback extends CloudBusCallBack {
    private final FlowRollback trigger;
    private final InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg;

    final AttachEbsVolumeFlow flow;

    DetachEbsVolumeCallback(AttachEbsVolumeFlow flow, AsyncBackup asyncBackup, AsyncBackup[] backups, InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg, FlowRollback trigger) {
        super(asyncBackup, backups);
        this.flow = flow;
        this.msg = msg;
        this.trigger = trigger;
    }

    @Override
    public void run(MessageReply reply) {
        // Runs whether or not the detach succeeded, so the tag is dropped and the rollback goes on
        // even when the reply carries an error.
        AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.deleteInherentTag(msg.getVolume().getUuid());
        trigger.rollback();
    }
}
