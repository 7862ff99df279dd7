/*
 * Runs one serialized task that adds an access group to a data center. run sends this task and its
 * chain through thread-context and async-backup advice, then through log-safe advice, and ends in
 * run_aroundBody0. That body reuses the group row whose data center and group name match the
 * message. If there is no such row, it builds a new one with a fresh uuid. It then calls the outer
 * base's access$6 with the row, the session's account uuid and a completion that carries the
 * event, the group uuid and the chain.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIAddAliyunNasAccessGroupEvent;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasAccessGroupMsg;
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

class AliyunNasBase$16 extends ChainTask {
    final AliyunNasBase this$0;
    AliyunNasBase$16(AliyunNasBase outer, AsyncBackup backup, AsyncBackup[] $backups, APIAddAliyunNasAccessGroupMsg msg) {
        super(backup, $backups);
        this.this$0 = outer;
        this.msg = msg;
        // The mask-words advice sits in finally, so it still runs if the thread-context advice
        // throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    private final APIAddAliyunNasAccessGroupMsg msg;

    /**
     * The signature is the task name, so every task for the same group name shares one signature.
     * For example, group "g1" gives "add-access-group-in-nas-fs-g1".
     */
    public String getSyncSignature() {
        return this.getName();
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AddAccessGroupClosure2(new Object[]{this, chain}));
    }

    @Override
    public String getName() {
        return String.format("add-access-group-in-nas-fs-%s", this.msg.getGroupName());
    }

    static final void run_aroundBody0(AliyunNasBase$16 task, SyncTaskChain chain) {
        APIAddAliyunNasAccessGroupEvent evt = new APIAddAliyunNasAccessGroupEvent(task.msg.getId());
        // Both fields must match, so a group with the same name in another data center is not
        // reused.
        AliyunNasAccessGroupVO aliyunNasAccessGroupVO = Q.New(AliyunNasAccessGroupVO.class).eq(AliyunNasAccessGroupVO_.dataCenterUuid, task.msg.getDataCenterUuid()).eq(AliyunNasAccessGroupVO_.name, task.msg.getGroupName()).find();
        // A row built here exists only in memory, because nothing in this method saves it.
        if (aliyunNasAccessGroupVO == null) {
            aliyunNasAccessGroupVO = new AliyunNasAccessGroupVO();
            aliyunNasAccessGroupVO.setUuid(Platform.getUuid());
            aliyunNasAccessGroupVO.setName(task.msg.getGroupName());
            aliyunNasAccessGroupVO.setDataCenterUuid(task.msg.getDataCenterUuid());
        }
        // groupUuid is the existing row's uuid or the fresh one, so the completion gets the uuid
        // of whichever row was chosen.
        String groupUuid = aliyunNasAccessGroupVO.getUuid();
        // The chain goes to the completion and is not released here.
        AliyunNasBase.access$6(task.this$0, aliyunNasAccessGroupVO, task.msg.getSession().getAccountUuid(),
                new AddAccessGroupCompletion(task, task.msg, groupUuid, evt, chain));
    }

    /**
     * run's async-backup closure reaches this method, which wraps the real body in log-safe
     * advice.
     */
    static final void run_aroundBody2(AliyunNasBase$16 task, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AddAccessGroupClosure1(new Object[]{task, chain}));
    }

}
