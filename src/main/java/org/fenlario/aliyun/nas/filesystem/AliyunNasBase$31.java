/*
 * Chain task that creates an access group from an API message. It first looks up a group with the
 * same name in the same data center and, if one exists, publishes an error event and advances the
 * chain. Otherwise it builds a new group record from the message and passes it, with the session's
 * account uuid and a completion, to AliyunNasBase.access$7; that completion publishes the event
 * and advances the chain. The body is reached through the thread-context, async backup and
 * log-safe aspects in that order.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupEvent;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AliyunNasBase$31 extends ChainTask {

    AliyunNasBase$31(AliyunNasBase nasBase, AsyncBackup backup, org.fenlario.header.core.AsyncBackup[] tasks, APICreateAliyunNasAccessGroupMsg msg) {
        super(backup, tasks);
        this.nasBase = nasBase;
        this.msg = msg;
        // The mask-words aspect sits in finally so it still runs when the thread-context aspect
        // throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    final AliyunNasBase nasBase;

    private final APICreateAliyunNasAccessGroupMsg msg;

    @Override
    public String getSyncSignature() {
        return getName();
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        Object[] args = new Object[]{this, chain};
        // the task body runs inside the async backup and log-safe aspects
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunNasBase$31$AjcClosure3(args));
    }

    static final void run_aroundBody0(AliyunNasBase$31 self, SyncTaskChain chain) {
        APICreateAliyunNasAccessGroupMsg msg = self.msg;
        APICreateAliyunNasAccessGroupEvent evt = new APICreateAliyunNasAccessGroupEvent(msg.getId());
        AliyunNasAccessGroupVO agroup = Q.New(AliyunNasAccessGroupVO.class)
                .eq(AliyunNasAccessGroupVO_.dataCenterUuid, msg.getDataCenterUuid())
                .eq(AliyunNasAccessGroupVO_.name, msg.getName())
                .find();
        // The duplicate check keys on data center plus name, so the same name in another data
        // center passes.
        if (!(agroup==null)){
            evt.setError(Platform.operr("access group [%s] already existed in datacenter [%s]", msg.getName(), msg.getDataCenterUuid()));
            self.nasBase.bus.publish(evt);
            chain.next();
            return;
        }
        AliyunNasAccessGroupVO vo = new AliyunNasAccessGroupVO();
        // Uses the caller's resource uuid when given, otherwise a newly generated one.
        vo.setUuid(msg.getResourceUuid() == null ? Platform.getUuid() : msg.getResourceUuid());
        vo.setDescription(msg.getDescription());
        vo.setName(msg.getName());
        // A null network type defaults to Classic; any other value is mapped through the base's
        // getType.
        if (msg.getNetworkType() != null){
            vo.setType(self.nasBase.getType(msg.getNetworkType()));
        }else {
            vo.setType(AliyunAccessGroupType.Classic);
        }
        vo.setDataCenterUuid(msg.getDataCenterUuid());


        // The message and chain are passed as the completion's async backups, and evt and vo are
        // shared with it for publishing.
        AliyunNasBase.access$7(self.nasBase, vo, msg.getSession().getAccountUuid(),
                new AliyunNasBase$31$1(self, msg, new AsyncBackup[]{chain}, evt, vo, chain));
    }

    static final void run_aroundBody2(AliyunNasBase$31 self, SyncTaskChain chain) {
        Object[] args = new Object[]{self, chain};
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(self,
                new AliyunNasBase$31$AjcClosure1(args));
    }

    @Override
    public String getName() {
        return "create-nas-access-group";
    }
}
