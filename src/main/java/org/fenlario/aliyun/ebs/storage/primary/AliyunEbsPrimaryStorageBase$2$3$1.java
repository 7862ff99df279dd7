/*
 * Handles the reply to the attach-volume message. On success it sets the shared attached flag and
 * advances the flow. Otherwise it fails the flow with the reply's error. run applies
 * SetThreadContextAspect's before advice, then passes {this, reply} to AsyncBackupAspect's around
 * advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$2$3$1
extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$2$3 outer;
    private final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$2$3$1(AliyunEbsPrimaryStorageBase$2$3 outer, AsyncBackup backup,
            AsyncBackup[] otherBackups, FlowTrigger trigger) {
        super(backup, otherBackups);
        this.outer = outer;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply r) {
        // woven entry point: the real work is in run_aroundBody0
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[]{this, r};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsPrimaryStorageBase$2$3$1$AjcClosure1(state));
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$2$3$1 callback, MessageReply r) {
        if (r.isSuccess()) {
            // attached is set before next, so if the flow later rolls back, the attach step's
            // rollback sends a detach.
            callback.outer.outer.attached = true;
            callback.trigger.next();
        } else {
            // attached is not set here, so the attach step's rollback continues without a detach.
            callback.trigger.fail(r.getError());
        }
    }
}
