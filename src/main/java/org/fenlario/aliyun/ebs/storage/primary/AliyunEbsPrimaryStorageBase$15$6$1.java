/*
 * Callback for the allocation request sent by the allocate-primary-storage flow. On a successful
 * reply it marks the flow as allocated, so a later rollback gives the capacity back, and then
 * advances the flow. On failure it fails the flow with the reply's error. run passes through
 * thread-context and async-backup advice, which reaches run_aroundBody0 through a closure.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$15$6$1 extends CloudBusCallBack {

    /**
     * Owning flow; its allocated flag is written here and read by that flow's rollback.
     */
    final AliyunEbsPrimaryStorageBase$15$6 flow;
    private final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$15$6$1(AliyunEbsPrimaryStorageBase$15$6 o, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, FlowTrigger trigger) {
        super(asyncBackup, asyncBackups);
        this.flow = o;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        // The closure carries this callback and the reply; the around advice runs run_aroundBody0
        // through it.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsPrimaryStorageBase$15$6$1$AjcClosure1(new Object[]{this, reply}));
    }

    // callback body, invoked through the around advice closure
    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$15$6$1 instance, MessageReply reply) {
        if (reply.isSuccess()) {
            // Set before next() so that, if a later step fails, rollback knows capacity was taken
            // and must be returned.
            instance.flow.allocated = true;
            instance.trigger.next();
        } else {
            instance.trigger.fail(reply.getError());
        }
    }
}
