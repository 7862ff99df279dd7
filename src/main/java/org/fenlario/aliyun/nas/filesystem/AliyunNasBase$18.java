/*
 * Runs one serialized task that answers an inner request to create an access group. run passes
 * through thread-context and async-backup advice, then log-safe advice, and reaches
 * run_aroundBody0. That body looks for a row with the message's data center and name. If one is
 * found, the message is answered at once with that row's uuid. Otherwise a new Classic row with a
 * fresh uuid goes to the outer base's access$7, along with a completion that answers the message
 * and moves the chain on.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.CreateNasAccessGroupInnerMsg;
import org.fenlario.aliyun.nas.message.CreateNasAccessGroupInnerReply;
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

class AliyunNasBase$18 extends ChainTask {
    final AliyunNasBase this$0;
    AliyunNasBase$18(AliyunNasBase outer, AsyncBackup backup, AsyncBackup[] $backups, CreateNasAccessGroupInnerMsg msg) {
        super(backup, $backups);
        this.this$0 = outer;
        this.msg = msg;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    private final CreateNasAccessGroupInnerMsg msg;

    /**
     * The name is a constant, so every instance shares one signature whatever its message.
     */
    public String getSyncSignature() {
        return this.getName();
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunNasBase$18$AjcClosure3(new Object[]{this, chain}));
    }

    @Override
    public String getName() {
        return "create-nas-access-group";
    }

    static final void run_aroundBody0(AliyunNasBase$18 task, SyncTaskChain chain) {
        CreateNasAccessGroupInnerReply reply = new CreateNasAccessGroupInnerReply();
        AliyunNasAccessGroupVO existing = Q.New(AliyunNasAccessGroupVO.class).eq(AliyunNasAccessGroupVO_.dataCenterUuid, task.msg.getDataCenterUuid()).eq(AliyunNasAccessGroupVO_.name, task.msg.getName()).find();
        // On a duplicate name in the same data center, this replies with the existing uuid,
        // releases the chain and returns without calling access$7. Without the return, a second
        // row would be built for that name.
        if (existing != null) {
            reply.setGroupUuid(existing.getUuid());
            task.this$0.bus.reply(task.msg, reply);
            chain.next();
            return;
        }
        AliyunNasAccessGroupVO vo = new AliyunNasAccessGroupVO();
        vo.setUuid(Platform.getUuid());
        vo.setName(task.msg.getName());
        vo.setType(AliyunAccessGroupType.Classic);
        vo.setDataCenterUuid(task.msg.getDataCenterUuid());
        // The message and chain are also passed as the completion's backups, next to the reply,
        // row and chain it uses.
        AliyunNasBase.access$7(task.this$0, vo, task.msg.getAccountUuid(),
                new AliyunNasBase$18$1(task, task.msg, new AsyncBackup[]{chain}, reply, vo, task.msg, chain));
    }

    /**
     * run's async-backup closure reaches this method, which wraps the real body in log-safe
     * advice.
     */
    static final void run_aroundBody2(AliyunNasBase$18 task, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AliyunNasBase$18$AjcClosure1(new Object[]{task, chain}));
    }

}
