/*
 * Bus callback for the delete request that the create-mount-target flow sends when it rolls back
 * after a timeout. Whatever the reply, it continues the rollback. Entry runs through
 * AsyncBackupAspect around advice before run_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;

class AliyunNasMountTargetBase$4$2 extends CloudBusCallBack {
    final AliyunNasMountTargetBase$4 flow;
    private final FlowRollback trigger;

    AliyunNasMountTargetBase$4$2(AliyunNasMountTargetBase$4 flow, AsyncBackup backup, AsyncBackup[] backups, FlowRollback trigger) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunNasMountTargetBase$4$2$AjcClosure1(args));
    }

    /**
     * The reply is not inspected, so a failed delete still continues the rollback exactly as a
     * successful one does.
     */
    static final void run_aroundBody0(AliyunNasMountTargetBase$4$2 callback, MessageReply reply) {
        callback.trigger.rollback();
    }
}
