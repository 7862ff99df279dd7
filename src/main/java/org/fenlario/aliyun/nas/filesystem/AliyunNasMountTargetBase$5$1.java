/*
 * Bus callback for the host-side mount domain check. An active domain lets the flow continue. An
 * inactive one marks the flow data with timeout=true and fails. A failed reply fails with its own
 * error. The timeout mark is what makes AliyunNasMountTargetBase$4's rollback delete the mount
 * target, so only the inactive-domain case leads to that delete.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.host.CheckMountDomainMsg;
import org.fenlario.header.host.CheckMountDomainReply;
import org.fenlario.header.message.MessageReply;

class AliyunNasMountTargetBase$5$1 extends CloudBusCallBack {
    final AliyunNasMountTargetBase$5 flow;
    private final FlowTrigger trigger;
    private final CheckMountDomainMsg cmsg;
    private final Map data;

    AliyunNasMountTargetBase$5$1(AliyunNasMountTargetBase$5 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger, CheckMountDomainMsg cmsg, Map data) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = trigger;
        this.cmsg = cmsg;
        this.data = data;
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
                new AliyunNasMountTargetBase$5$1$AjcClosure1(args));
    }

    /**
     * With an inactive domain, the failure message reports the wait taken from cmsg; a wait of
     * 30000 gives "mount domain not valid after 30000 milliseconds, delete it...".
     */
    static final void run_aroundBody0(AliyunNasMountTargetBase$5$1 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            CheckMountDomainReply cr = reply.castReply();
            if (cr.getActive()) {
                callback.trigger.next();
            } else {
                // mark the timeout before failing so the rollback deletes the mount target
                callback.data.put("timeout", true);
                callback.trigger.fail(Platform.operr("mount domain not valid after %d milliseconds, delete it...", callback.cmsg.getWait()));
            }
        } else {
            // No timeout key is set here, so the create step's rollback skips the delete.
            callback.trigger.fail(reply.getError());
        }
    }
}
