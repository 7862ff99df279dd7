/*
 * Bus callback for the create-mount-target request sent by AliyunNasMountTargetBase$4. A
 * successful reply fills in and saves base.self and moves the flow on. Any other reply fails the
 * flow with the reply's error. run enters through AsyncBackupAspect around advice and AjcClosure1
 * before run_aroundBody0 acts.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.CreateNasMountTargetReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunNasMountTargetBase$4$1 extends CloudBusCallBack {
    final AliyunNasMountTargetBase$4 flow;
    private final String accountUuid;
    private final FlowTrigger trigger;

    AliyunNasMountTargetBase$4$1(AliyunNasMountTargetBase$4 flow, AsyncBackup backup, AsyncBackup[] backups, String accountUuid, FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.accountUuid = accountUuid;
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
                new AliyunNasMountTargetBase$4$1$AjcClosure1(args));
    }

    /**
     * Mount domain, Active status and account are set and saved before trigger.next(). Later steps
     * that read base.self's mount domain, the domain check and the timeout rollback, therefore see
     * the new value. On failure nothing is saved.
     */
    static final void run_aroundBody0(AliyunNasMountTargetBase$4$1 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            CreateNasMountTargetReply mreply = reply.castReply();
            callback.flow.base.self.setMountDomain(mreply.getMountDomain());
            callback.flow.base.self.setStatus(AliyunMountTargetStatus.Active);
            callback.flow.base.self.setAccountUuid(callback.accountUuid);
            callback.flow.base.dbf.persistAndRefresh(callback.flow.base.self);
            callback.trigger.next();
        } else {
            callback.trigger.fail(reply.getError());
        }
    }
}
