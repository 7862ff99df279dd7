/*
 * Handles the reply to the DeleteEbsVolumeMsg sent by CreateVolumeFlow.rollback. run passes the
 * reply through AsyncBackupAspect's around advice, via RollbackVolumeCallBackClosure1, into
 * run_aroundBody0, which continues the rollback chain.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class RollbackVolumeCallBack extends CloudBusCallBack {
    final CreateVolumeFlow flow;
    private final FlowRollback trigger;

    RollbackVolumeCallBack(CreateVolumeFlow flow, FlowRollback trigger) {
        // The rollback trigger doubles as the async backup given to the base callback.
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
                new RollbackVolumeCallBackClosure1(args));
    }

    /**
     * The reply is not checked, so a failed delete still lets the rollback continue.
     */
    static final void run_aroundBody0(RollbackVolumeCallBack callBack, MessageReply reply) {
        callBack.trigger.rollback();
    }
}
