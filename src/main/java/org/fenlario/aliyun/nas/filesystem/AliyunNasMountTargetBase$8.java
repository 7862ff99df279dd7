/*
 * Queued task that creates an Aliyun NAS mount target for one file system. Its sync signature is
 * its name, which is built from the file system uuid, so all tasks for the same file system share
 * one signature. run passes through the thread-context, AsyncBackup and LogSafe advices to reach
 * run_aroundBody0. That body records the access group, resolves the vSwitch and VPC ids when a
 * vSwitch is given, and calls access$5 with the caller's account uuid and a completion that
 * publishes the API event and releases the chain.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APICreateAliyunNasMountTargetMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.aliyun.network.vpc.EcsVSwitchVO;
import org.fenlario.header.aliyun.network.vpc.EcsVpcVO;
import org.fenlario.header.aliyun.network.vpc.EcsVpcVO_;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.nas.APICreateNasMountTargetEvent;

class AliyunNasMountTargetBase$8 extends ChainTask {
    final AliyunNasMountTargetBase base;
    private final APICreateAliyunNasMountTargetMsg val$msg;

    AliyunNasMountTargetBase$8(AliyunNasMountTargetBase base, AsyncBackup backup, AsyncBackup[] backups, APICreateAliyunNasMountTargetMsg msg) {
        super(backup, backups);
        this.base = base;
        this.val$msg = msg;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    public String getSyncSignature() {
        return getName();
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunNasMountTargetBase$8$AjcClosure3(new Object[]{this, chain}));
    }

    /**
     * For a file system uuid fs1 the name is create-nas-mount-target-fs1.
     */
    public String getName() {
        return String.format("create-nas-mount-target-%s", this.val$msg.getNasFSUuid());
    }

    static final void run_aroundBody0(AliyunNasMountTargetBase$8 outerObj, SyncTaskChain chain) {
        final APICreateNasMountTargetEvent evt = new APICreateNasMountTargetEvent(outerObj.val$msg.getId());
        // The access group is set on self before any check, so it stays set even when the vSwitch
        // lookup fails.
        outerObj.base.self.setAccessGroupUuid(outerObj.val$msg.getNasAccessGroupUuid());
        // The vSwitch is optional; with a null vSwitch uuid, the base's vSwitchId and vpcId are
        // left as they were.
        if (outerObj.val$msg.getvSwitchUuid() != null) {
            EcsVSwitchVO vvo = (EcsVSwitchVO) outerObj.base.dbf.findByUuid(outerObj.val$msg.getvSwitchUuid(), EcsVSwitchVO.class);
            if (vvo == null) {
                // A missing vSwitch record ends the task early: the event carries the error, is
                // published, and the chain advances so queued tasks are not held up.
                evt.setError(Platform.operr("EcsVSwitchVO[%s] is not existed, may be it has been deleted!", outerObj.val$msg.getvSwitchUuid()));
                outerObj.base.bus.publish(evt);
                chain.next();
                return;
            }
            outerObj.base.vSwitchId = vvo.getvSwitchId();
            // Reads only the ecsVpcId column of the EcsVpcVO whose uuid is the vSwitch's VPC uuid.
            outerObj.base.vpcId = (String) Q.New(EcsVpcVO.class).eq(ResourceVO_.uuid, vvo.getEcsVpcUuid()).select(EcsVpcVO_.ecsVpcId).findValue();
        }
        String accountUuid = outerObj.val$msg.getSession().getAccountUuid();
        // The message serves as the completion's backup, with the chain in the backup array. On
        // this path the completion, not this method, publishes the event and calls chain.next().
        AliyunNasMountTargetBase.access$5(outerObj.base, accountUuid, null, new AliyunNasMountTargetBase$8$1(outerObj, outerObj.val$msg, new AsyncBackup[]{chain}, evt, chain));
    }

    static final void run_aroundBody2(AliyunNasMountTargetBase$8 outerObj, SyncTaskChain chain) {
        // Path: AjcClosure3, then run_aroundBody2, then LogSafeAspect, then AjcClosure1, then
        // run_aroundBody0.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(outerObj, new AliyunNasMountTargetBase$8$AjcClosure1(new Object[]{outerObj, chain}));
    }
}
