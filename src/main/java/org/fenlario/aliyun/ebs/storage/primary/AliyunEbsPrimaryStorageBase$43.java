/*
 * Queued task that commits a volume on this primary storage as an image. It hands the message,
 * along with a completion that replies and advances the chain, to an access method on the owner.
 * The task itself neither replies nor calls chain.next(); the completion does both. Its signature
 * and name come from the volume uuid.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageReply;

class AliyunEbsPrimaryStorageBase$43 extends ChainTask {
    final AliyunEbsPrimaryStorageBase owner;
    private final CommitVolumeAsImageMsg msg;

    AliyunEbsPrimaryStorageBase$43(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, CommitVolumeAsImageMsg msg) {
        super(backup, backups);
        this.owner = base;
        this.msg = msg;
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$43 self, SyncTaskChain chain) {
        // The chain is passed twice: once as the completion's async backup and once as the chain
        // it will advance. A new empty reply is made for each run.
        AliyunEbsPrimaryStorageBase.access$18(self.owner, self.msg, new AliyunEbsPrimaryStorageBase$43$1(self, chain, new AsyncBackup[0], new CommitVolumeAsImageReply(), self.msg, chain));
    }

    static final void run_aroundBody2(AliyunEbsPrimaryStorageBase$43 self, SyncTaskChain chain) {
        // Runs the first body inside log-safe advice, carrying this task and the chain in a
        // closure.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(self, new AliyunEbsPrimaryStorageBase$43$AjcClosure1(new Object[]{self, chain}));
    }

    @Override // org.fenlario.core.thread.ChainTask
    public String getSyncSignature() {
        // Example: volume uuid v1 gives "commit-volume-v1-as-image-on-aliyun-ebs-primarystorage".
        return String.format("commit-volume-%s-as-image-on-aliyun-ebs-primarystorage", this.msg.getVolumeUuid());
    }

    public void run(SyncTaskChain chain) {
        AliyunEbsPrimaryStorageBase$43 self = this;
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(self);
        // Thread context is set first, and then the async-backup advice wraps the call.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(self, new AliyunEbsPrimaryStorageBase$43$AjcClosure3(new Object[]{self, chain}));
    }

    @Override // org.fenlario.core.thread.ChainTask
    public String getName() {
        return getSyncSignature();
    }
}
