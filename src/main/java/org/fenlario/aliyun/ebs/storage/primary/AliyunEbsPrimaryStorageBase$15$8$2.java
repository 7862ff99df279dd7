/*
 * Handles the reply to the detach message sent while the attach flow rolls back. After the
 * thread-context and async-backup advice, the body continues the rollback chain.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$15$8$2 extends CloudBusCallBack {
    private final FlowRollback trigger;
    final AliyunEbsPrimaryStorageBase$15$8 flow;

    AliyunEbsPrimaryStorageBase$15$8$2(final AliyunEbsPrimaryStorageBase$15$8 flow, AsyncBackup backup, AsyncBackup[] args, final FlowRollback trigger) {
        super(backup, args);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$15$8$2$AjcClosure1(new Object[]{this, reply}));
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$15$8$2 callback, MessageReply reply) {
        // The reply is never checked, so rollback of earlier flows goes on whether or not the
        // detach succeeded. A detach error is not passed on.
        callback.trigger.rollback();
    }
}
