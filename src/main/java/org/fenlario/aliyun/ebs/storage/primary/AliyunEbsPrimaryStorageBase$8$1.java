/*
 * Handles the bus reply for a step of the enclosing flow: a successful reply marks the parent's
 * allocated flag and moves the flow trigger on, while a failed reply fails the trigger with the
 * reply's error. run sets the thread context and reaches run_aroundBody0 through the async-backup
 * around advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$8$1 extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$8 parent;
    private final FlowTrigger trigger;

    public void run(final MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        // the callback body runs inside the async-backup around advice
        AroundClosure closure = new AliyunEbsPrimaryStorageBase$8$1$AjcClosure1(new Object[]{this, reply});
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, closure);
    }

    static final void run_aroundBody0(final AliyunEbsPrimaryStorageBase$8$1 callback, final MessageReply reply) {
        if (reply.isSuccess()) {
            // parent.allocated is set true only on success and before trigger.next(), so it is already set
            // when the next flow starts.
            callback.parent.allocated = true;
            callback.trigger.next();
            return;
        }
        // Each reply leads to exactly one trigger call, next or fail, and allocated stays
        // unchanged on failure.
        callback.trigger.fail(reply.getError());
    }

    /**
     * The thread-context after-advice runs once parent and trigger are assigned.
     */
    AliyunEbsPrimaryStorageBase$8$1(AliyunEbsPrimaryStorageBase$8 parent, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger flowTrigger) {
        super(backup, backups);
        this.parent = parent;
        this.trigger = flowTrigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
}
