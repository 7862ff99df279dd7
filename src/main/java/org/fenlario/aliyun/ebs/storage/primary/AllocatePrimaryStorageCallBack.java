/*
 * Handles the bus reply to the allocation request sent by AllocatePrimaryStorageFlow. run hands
 * the reply to AsyncBackupAspect's around advice through AllocatePrimaryStorageCallBackClosure1,
 * which calls run_aroundBody0. On success that method marks the flow allocated and advances the
 * trigger; otherwise it fails the trigger with the reply's error.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AllocatePrimaryStorageCallBack extends CloudBusCallBack {
    final AllocatePrimaryStorageFlow flow;
    private final FlowTrigger trigger;

    AllocatePrimaryStorageCallBack(AllocatePrimaryStorageFlow flow, FlowTrigger trigger) {
        // The flow trigger doubles as the async backup given to the base callback.
        super(trigger);
        this.flow = flow;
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
                new AllocatePrimaryStorageCallBackClosure1(args));
    }

    static final void run_aroundBody0(AllocatePrimaryStorageCallBack callBack, MessageReply reply) {
        if (reply.isSuccess()) {
            // Set before next() so that a rollback reached later sees the space as taken and
            // returns it.
            callBack.flow.allocated = true;
            callBack.trigger.next();
        } else {
            callBack.trigger.fail(reply.getError());
        }
    }
}
