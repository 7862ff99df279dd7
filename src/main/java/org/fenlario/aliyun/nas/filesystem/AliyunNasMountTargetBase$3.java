/*
 * Chain task that fills in the mount target record from a CreateMountTargetInnerMsg and starts
 * creating it. It holds its place in a SyncTaskChain until the completion in
 * AliyunNasMountTargetBase$3$1 replies and calls chain.next(). run passes through
 * AsyncBackupAspect via AjcClosure3, then LogSafeAspect via AjcClosure1, before run_aroundBody0
 * does the work. State is shared through base: base.self holds the record being built. base.vpcId
 * and base.vSwitchId carry the network ids that AliyunNasMountTargetBase$4 puts into its create
 * request.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.CreateMountTargetInnerMsg;
import org.fenlario.aliyun.nas.message.CreateMountTargetInnerReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;

class AliyunNasMountTargetBase$3 extends ChainTask {
    final AliyunNasMountTargetBase base;
    private final CreateMountTargetInnerMsg msg;

    AliyunNasMountTargetBase$3(AliyunNasMountTargetBase base, AsyncBackup backup, AsyncBackup[] backups, CreateMountTargetInnerMsg msg) {
        super(backup, backups);
        this.base = base;
        this.msg = msg;
        // The finally keeps PassMaskWordsAspect's advice running even if HasThreadContextAspect's
        // advice throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    /**
     * The signature equals the name, so tasks for the same file system UUID share one signature; a
     * UUID of fs1 gives create-nas-mount-target-fs1.
     */
    @Override
    public String getSyncSignature() {
        return getName();
    }

    @Override
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunNasMountTargetBase$3$AjcClosure3(args));
    }

    @Override
    public String getName() {
        // Reads base.self's file system UUID at call time, and run_aroundBody0 overwrites that
        // UUID from the message.
        return String.format("create-nas-mount-target-%s", base.self.getNasFileSystemUuid());
    }

    /**
     * Copies the request into base.self. Access group and file system are always copied.
     * Description is copied only when non-null, so an existing one is kept. Name falls back to the
     * record's UUID plus -auto-created, so UUID m1 with no name gives m1-auto-created.
     */
    static final void run_aroundBody0(AliyunNasMountTargetBase$3 task, SyncTaskChain chain) {
        CreateMountTargetInnerReply reply = new CreateMountTargetInnerReply();
        task.base.self.setAccessGroupUuid(task.msg.getAccessGroupUuid());
        task.base.self.setName(task.msg.getName() == null ? String.format("%s-auto-created", task.base.self.getUuid()) : task.msg.getName());
        task.base.self.setNasFileSystemUuid(task.msg.getNasFSUuid());
        if (task.msg.getDescription() != null) {
            task.base.self.setDescription(task.msg.getDescription());
        }
        // Network ids are kept on base rather than on the record; the create flow step reads them
        // from there.
        task.base.vpcId = task.msg.getVpcId();
        task.base.vSwitchId = task.msg.getVswitchId();

        // The completion holds msg, reply and chain. In this task it is the only code that replies
        // or calls chain.next(), so nothing after this call may advance the chain.
        AliyunNasMountTargetBase.access$5(task.base, task.msg.getAccountUuid(), task.msg.getHostUuid(),
                new AliyunNasMountTargetBase$3$1(task, task.msg, new AsyncBackup[]{chain}, reply, task.msg, chain));
    }

    static final void run_aroundBody2(AliyunNasMountTargetBase$3 task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = task;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AliyunNasMountTargetBase$3$AjcClosure1(args));
    }
}
