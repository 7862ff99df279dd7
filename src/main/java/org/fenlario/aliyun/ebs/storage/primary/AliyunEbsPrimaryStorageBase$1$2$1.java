/*
 * Handles the reply to the primary-storage allocation request. Run applies the set-thread-context
 * advice and then passes the body to the async-backup around advice through its closure. The
 * static body marks the owning flow as allocated on success and advances the chain; otherwise it
 * fails the chain with the reply's error.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$1$2$1 extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$1$2 flow;
    private final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$1$2$1(AliyunEbsPrimaryStorageBase$1$2 flow, org.fenlario.header.core.AsyncBackup parent, org.fenlario.header.core.AsyncBackup[] backups, FlowTrigger trigger) {
        super(parent, backups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);

        // the body runs inside the AsyncBackupAspect around advice via the closure
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$1$2$1$AjcClosure1(new Object[] { this, reply }));
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$1$2$1 target, MessageReply reply) {
        if (reply.isSuccess()) {
            // Setting allocated before next() tells the owning flow's rollback that capacity was
            // reserved. That rollback then sends the matching capacity increase if a later step
            // fails.
            target.flow.allocated = true;
            target.trigger.next();
        } else {
            target.trigger.fail(reply.getError());
        }
    }

}
