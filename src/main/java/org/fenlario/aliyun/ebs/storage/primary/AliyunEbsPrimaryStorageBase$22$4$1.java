package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

/**
 * Callback for the delete of the original volume. On a successful reply it sets the flow's
 * deleted flag and moves the flow chain on; on an error reply it fails the flow.
 */
class AliyunEbsPrimaryStorageBase$22$4$1 extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$22$4 this$2;
    private final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$22$4$1(AliyunEbsPrimaryStorageBase$22$4 this$2, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.this$2 = this$2;
        this.trigger = trigger;
        // Registers this callback with the thread-context aspect. run then restores that context
        // before the body executes.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // restores the thread context, then runs the body through the async-backup advice
    @Override
    public void run(final MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsPrimaryStorageBase$22$4$1$AjcClosure1(args));
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$22$4$1 instance, MessageReply reply) {
        // An error reply fails the flow. deleted is set before next(), so
        // the flag is in place when the chain advances.
        if (!reply.isSuccess()) {
            instance.trigger.fail(reply.getError());
            return;
        }
        instance.this$2.this$1.deleted = true;
        instance.trigger.next();
    }
}
