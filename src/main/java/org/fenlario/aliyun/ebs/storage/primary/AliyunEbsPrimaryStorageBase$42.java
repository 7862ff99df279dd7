/*
 * Queued task that answers a request to pick a backup storage for committing a volume as an image.
 * It loads the volume by uuid, asks the owner to choose a storage that fits the required size and
 * allowed types, replies with the choice and then advances the chain. Its signature and name are
 * built from the volume uuid, so each volume gets its own key.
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
import org.fenlario.header.storage.primary.SelectBackupStorageMsg;
import org.fenlario.header.storage.primary.SelectBackupStorageReply;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeVO;

class AliyunEbsPrimaryStorageBase$42 extends ChainTask {
    final AliyunEbsPrimaryStorageBase owner;
    private final SelectBackupStorageMsg msg;

    AliyunEbsPrimaryStorageBase$42(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, SelectBackupStorageMsg msg) {
        super(backup, backups);
        this.owner = base;
        this.msg = msg;
        try {
            // The mask-words advice sits in finally, so it still runs if the thread-context advice
            // throws.
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$42 self, SyncTaskChain chain) {
        SelectBackupStorageReply selectBackupStorageReply = new SelectBackupStorageReply();
        // Example: a message for volume v1 with size 1024 and types [A] passes v1's inventory,
        // 1024 and [A] to selectBackupStorage. The result becomes the reply's inventory.
        selectBackupStorageReply.setInventory(self.owner.selectBackupStorage(VolumeInventory.valueOf((VolumeVO) self.owner.dbf.findByUuid(self.msg.getVolumeUuid(), VolumeVO.class)), self.msg.getRequiredSize(), self.msg.getRequiredBackupStorageTypes()));
        self.owner.bus.reply(self.msg, selectBackupStorageReply);
        // The chain moves on only after the reply is sent; the next task waits until then.
        chain.next();
    }

    static final void run_aroundBody2(AliyunEbsPrimaryStorageBase$42 self, SyncTaskChain chain) {
        // Runs the first body inside log-safe advice, carrying this task and the chain in a
        // closure.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(self, new AliyunEbsPrimaryStorageBase$42$AjcClosure1(new Object[]{self, chain}));
    }

    @Override // org.fenlario.core.thread.ChainTask
    public String getSyncSignature() {
        // Example: volume uuid v1 gives "select-bs-for-volume-v1-to-commit-image".
        return String.format("select-bs-for-volume-%s-to-commit-image", this.msg.getVolumeUuid());
    }

    public void run(SyncTaskChain chain) {
        AliyunEbsPrimaryStorageBase$42 self = this;
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(self);
        // Thread context is set first, and then the async-backup advice wraps the call.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(self, new AliyunEbsPrimaryStorageBase$42$AjcClosure3(new Object[]{self, chain}));
    }

    @Override // org.fenlario.core.thread.ChainTask
    public String getName() {
        // The name is the same string as the signature.
        return getSyncSignature();
    }
}
