/*
 * Reply callback for the message that copies system tags from a volume to an image. Its
 * constructor records thread context through HasThreadContextAspect. run restores that context,
 * then passes the body to AsyncBackupAspect's around advice through the closure. The body warns on
 * a failed reply but always calls trigger.next(), so a failed tag copy never stops the flow.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;

class AliyunEbsPrimaryStorageBase$40$6$1 extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$40$6 parentFlow;
    private final CommitVolumeAsImageMsg msg;
    private final FlowTrigger trigger;
    
    AliyunEbsPrimaryStorageBase$40$6$1(AliyunEbsPrimaryStorageBase$40$6 parentFlow, AsyncBackup __asyncBackup, AsyncBackup[] __asyncBackupChain, CommitVolumeAsImageMsg commitVolumeAsImageMsg, FlowTrigger flowTrigger) {
        super(__asyncBackup, __asyncBackupChain);
        this.parentFlow = parentFlow;
        this.msg = commitVolumeAsImageMsg;
        this.trigger = flowTrigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    @Override
    public void run(MessageReply reply) {
        // Restores the thread context captured at construction before the body runs.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$40$6$1$AjcClosure1(new Object[]{this, reply}));
    }
    
    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$40$6$1 ajc$this, MessageReply reply) {
        // A failure is only logged, and the method falls through to next() either way.
        if (!reply.isSuccess()) {
            // The warning names the volume uuid from the commit message, not the image uuid.
            AliyunEbsPrimaryStorageBase.logger.warn(String.format("sync image[uuid:%s]system tag fail", ajc$this.msg.getVolumeUuid()));
        }
        ajc$this.trigger.next();
    }

 }
