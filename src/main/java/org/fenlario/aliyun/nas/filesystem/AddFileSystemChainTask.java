/*
 * Runs the adding of a NAS file system record to a data center as a chain task. run goes through
 * thread-context and async-backup advice, runLogged adds log-safe advice, and runBody does the
 * work: it copies the message fields onto the owner's entity, rejects a file system already in
 * that data center, and otherwise hands a completion to the owner's addFileSystem.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.APIAddAliyunNasFileSystemEvent;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasFileSystemMsg;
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
import org.fenlario.nas.NasFileSystemVO_;

class AddFileSystemChainTask extends ChainTask {
    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The closure reads the chain back from slot 1, so the slot order here must match its
        // reads.
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AddFileSystemChainTaskLoggedClosure(state));
    }

    static final void runBody(AddFileSystemChainTask task, SyncTaskChain chain) {
        APIAddAliyunNasFileSystemEvent evt = new APIAddAliyunNasFileSystemEvent(task.msg.getId());
        task.owner.self.setDataCenterUuid(task.msg.getDataCenterUuid());
        task.owner.self.setName(task.msg.getName());
        task.owner.self.setFileSystemId(task.msg.getFileSystemId());
        // the same file system may only be added once per data center
        if (Q.New(AliyunNasFileSystemVO.class)
                .eq(AliyunNasFileSystemVO_.dataCenterUuid, task.msg.getDataCenterUuid())
                .eq(NasFileSystemVO_.fileSystemId, task.msg.getFileSystemId()).isExists()) {
            // A duplicate needs both ids to match: the same file system id in another data center
            // passes the check.
            evt.setError(Platform.operr("nas filesystem existed in datacenter: %s",
                    task.msg.getDataCenterUuid()));
            task.owner.bus.publish(evt);
            // No completion exists on this branch, so the chain step is ended here.
            chain.next();
            return;
        }
        // The completion, not this method, publishes evt and calls chain.next() once addFileSystem
        // reports back.
        task.owner.addFileSystem(task.msg.getSession().getAccountUuid(),
                new AddFileSystemCompletion(task, task.msg, new AsyncBackup[]{chain}, evt, chain));
    }

    static final void runLogged(AddFileSystemChainTask task, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = task;
        state[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                new AddFileSystemChainTaskBodyClosure(state));
    }

    @Override
    public String getSyncSignature() {
        // All adds into one data center share a signature, for example
        // "add-nas-filesystem-in-datacenter-dc1" for data center dc1; other data centers get other
        // keys.
        return getName();
    }

    @Override
    public String getName() {
        return String.format("add-nas-filesystem-in-datacenter-%s", msg.getDataCenterUuid());
    }

    final AliyunNasFileSystemBase owner;

    AddFileSystemChainTask(AliyunNasFileSystemBase owner, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, APIAddAliyunNasFileSystemMsg msg) {
        super(asyncBackup, asyncBackups);
        this.owner = owner;
        this.msg = msg;
        // The finally runs the mask-words hook even when the thread-context hook throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    private final APIAddAliyunNasFileSystemMsg msg;

}
