/*
 * Handles the reply to the snapshot import request, which is sent only when the snapshot was not
 * found. Run applies the set-thread-context advice and passes the body through the async-backup
 * around advice via its closure. The body advances the chain on success or fails it with the
 * reply's error, and it changes no shared state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$1$3$1$1 extends CloudBusCallBack {
    /**
     * This holds the check-reply callback that created this one; the body never reads it.
     */
    final AliyunEbsPrimaryStorageBase$1$3$1 callback;
    private final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$1$3$1$1(AliyunEbsPrimaryStorageBase$1$3$1 callback, org.fenlario.header.core.AsyncBackup parent, org.fenlario.header.core.AsyncBackup[] backups, FlowTrigger trigger) {
        super(parent, backups);
        this.callback = callback;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);

        // the body runs inside the AsyncBackupAspect around advice via the closure
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$1$3$1$1$AjcClosure1(new Object[] { this, reply }));
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$1$3$1$1 target, MessageReply reply) {
        if (reply.isSuccess()) {
            target.trigger.next();
        } else {
            target.trigger.fail(reply.getError());
        }
    }

}
