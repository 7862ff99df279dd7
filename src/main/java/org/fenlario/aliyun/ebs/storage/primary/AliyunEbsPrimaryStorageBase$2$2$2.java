/*
 * Handles the reply to the delete-volume message sent while rolling back the create step. Whatever
 * the reply holds, it continues the rollback chain. run applies SetThreadContextAspect's before
 * advice, then passes {this, reply} to AsyncBackupAspect's around advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$2$2$2
extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$2$2 outer;
    /**
     * The FlowRollback chain given to the create step's rollback; it is continued once for each
     * reply.
     */
    private final FlowRollback trigger;

    AliyunEbsPrimaryStorageBase$2$2$2(AliyunEbsPrimaryStorageBase$2$2 outer, AsyncBackup backup,
            AsyncBackup[] otherBackups, FlowRollback trigger) {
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
                new AliyunEbsPrimaryStorageBase$2$2$2$AjcClosure1(state));
    }

    /**
     * The reply is not inspected, so a failed delete does not halt the remaining rollbacks.
     */
    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$2$2$2 callback, MessageReply r) {
        callback.trigger.rollback();
    }
}
