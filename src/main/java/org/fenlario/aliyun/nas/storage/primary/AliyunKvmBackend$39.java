/*
 * Chain task that, for one volume on one host, looks up an existing NAS mount reference. It then
 * either reuses that mount or has a new mount domain created, passing the caller's completion and
 * the chain to the callback. run goes through the SetThreadContextAspect hook, AsyncBackupAspect
 * advice via AjcClosure3 and LogSafeAspect advice via AjcClosure1, and only then reaches
 * run_aroundBody0. No method in this class calls chain.next(); the callbacks that receive the
 * chain are left to do that.
 */
package org.fenlario.aliyun.nas.storage.primary;

import javax.persistence.metamodel.SingularAttribute;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$39 extends ChainTask {
    private final VolumeInventory volume;
    private final String hostUuid;
    private final ReturnValueCompletion completion;
    final AliyunKvmBackend this$0;
    
    AliyunKvmBackend$39(final AliyunKvmBackend this$0, AsyncBackup $super, AsyncBackup[] backups, final VolumeInventory val$volume, final String val$hostUuid, final ReturnValueCompletion val$completion) {
        super($super, backups);
        this.this$0 = this$0;
        this.volume = val$volume;
        this.hostUuid = val$hostUuid;
        this.completion = val$completion;
        // The finally block makes the PassMaskWordsAspect hook run even if the
        // HasThreadContextAspect hook throws.
        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }
    
    /**
     * Example: volume uuid v1 and host uuid h1 give
     * create-mount-domain-for-volume-v1-and-mount-on-host-h1, so two tasks for the same volume and
     * host share one signature.
     */
    public String getSyncSignature() {
        return String.format("create-mount-domain-for-volume-%s-and-mount-on-host-%s", this.volume.getUuid(), this.hostUuid);
    }

    public void run(SyncTaskChain chain) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                new AliyunKvmBackend$39$AjcClosure3(args));
    }
    
    /**
     * Name and sync signature are the same string, so any change to the format also changes the
     * name.
     */
    public String getName() {
        return this.getSyncSignature();
    }

    // Reuse the host's existing NAS mount for the volume, otherwise create a new one
    static final void run_aroundBody0(AliyunKvmBackend$39 self, SyncTaskChain chain) {
        // Selects only the nasMountUuid column of a ref row that matches both this volume and this
        // host; a null result takes the create branch.
        String mountUuid = (String) Q.New(AliyunNasMountVolumeRefVO.class)
                .eq(AliyunNasMountVolumeRefVO_.volumeUuid, self.volume.getUuid())
                .eq(AliyunNasMountVolumeRefVO_.hostUuid, self.hostUuid)
                .select(new SingularAttribute[]{AliyunNasMountVolumeRefVO_.nasMountUuid}).findValue();
        if (mountUuid == null) {
            // No mount yet: access$7 gets the backend's accountUuid and the host. $39$1 receives
            // the caller's completion twice, as its AsyncBackup and as its delegate, together with
            // volume, host and chain.
            AliyunKvmBackend.access$7(self.this$0, self.this$0.accountUuid, self.hostUuid,
                    new AliyunKvmBackend$39$1(self, self.completion, new AsyncBackup[0],
                    self.volume, self.hostUuid, self.completion, chain));
        } else {
            // Mount found: access$20 gets volume, host and the mount uuid. $39$2 reports the
            // outcome to the same completion and then calls chain.next().
            AliyunKvmBackend.access$20(self.this$0, self.volume, self.hostUuid, mountUuid,
                    new AliyunKvmBackend$39$2(self, self.completion, new AsyncBackup[0],
                    self.completion, chain));
        }
    }

    /**
     * Middle layer, reached from AjcClosure3; it wraps the real work in LogSafeAspect advice,
     * whose AjcClosure1 calls run_aroundBody0.
     */
    static final void run_aroundBody2(AliyunKvmBackend$39 self, SyncTaskChain chain) {
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = chain;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(self, new AliyunKvmBackend$39$AjcClosure1(args));
    }
}
