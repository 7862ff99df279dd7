/*
 * Handles the reply to the CreateEbsVolumeMsg sent by CreateVolumeFlow. run routes the reply
 * through AsyncBackupAspect's around advice, via CreateVolumeCallBackClosure1, into
 * run_aroundBody0. On success that method marks the owner's volume created and builds its install
 * path from the storage, the volume uuid, the new EBS volume id and the zone. It then starts a
 * physical-capacity sync whose ReinitSyncCapacityCompletion moves the trigger on; on failure it
 * fails the trigger.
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
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;

class CreateVolumeCallBack extends CloudBusCallBack {
    final CreateVolumeFlow flow;
    private final FlowTrigger trigger;
    private final ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg;

    CreateVolumeCallBack(CreateVolumeFlow flow, AsyncBackup backup, ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg, FlowTrigger trigger) {
        // Unlike AllocatePrimaryStorageCallBack, the backup here is the caller's completion handed
        // in by CreateVolumeFlow, not the trigger.
        super(backup);
        this.flow = flow;
        this.msg = msg;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        // the body runs through the thread-context and async-backup aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new CreateVolumeCallBackClosure1(args));
    }

    static final void run_aroundBody0(CreateVolumeCallBack callBack, MessageReply reply) {
        if (reply.isSuccess()) {
            CreateEbsVolumeReply rre = reply.castReply();
            // CreateVolumeFlow.rollback reads created and volumePath to delete this volume if a
            // later step fails, and there it recovers the volume id from volumePath.
            callBack.flow.owner.created = true;

            callBack.flow.owner.volumePath = AliyunEbsPrimaryStoragePathMaker.makeVolumeInstallPath(
                    callBack.flow.owner.base.self,
                    callBack.msg.getVolume().getUuid(),
                    rre.getVolumeId(),
                    callBack.flow.owner.base.ivo.getZoneId()
            );


            // The reply is passed as the async backup. The trigger advances or fails inside
            // ReinitSyncCapacityCompletion, not here.
            callBack.flow.owner.base.syncPhysicalCapacity(new ReinitSyncCapacityCompletion(callBack, reply, callBack.trigger));
        } else {
            // Nothing was created, so no path is recorded and rollback will skip the delete.
            callBack.trigger.fail(reply.getError());
        }
    }
}
