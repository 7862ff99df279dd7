/*
 * Bus callback for the temporary-folder delete request. run restores thread context, then hands
 * the reply through AsyncBackupAspect advice and AjcClosure1 to runBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

/**
 * Continues the flow once the temporary volume deletion is answered, whatever the result.
 */
class AliyunKvmFactory$19$1 extends CloudBusCallBack {
    final AliyunKvmFactory$19 outer;
    private final FlowTrigger val$trigger;

    AliyunKvmFactory$19$1(AliyunKvmFactory$19 flow, AsyncBackup backup, org.fenlario.header.core.AsyncBackup[] backups, FlowTrigger flowTrigger) {
        super(backup, backups);
        this.outer = flow;
        this.val$trigger = flowTrigger;
        // Thread-context after-advice runs only once the trigger field is set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunKvmFactory$19$1$AjcClosure1(os));
    }

    static final void runBody0(AliyunKvmFactory$19$1 callback, MessageReply messageReply) {
        // The reply is not inspected, so a failed delete does not stop the flow.
        callback.val$trigger.next();
    }
}
