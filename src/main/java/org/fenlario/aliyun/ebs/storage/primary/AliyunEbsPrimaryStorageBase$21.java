/*
 * Runs a volume revert as a chain task keyed by volume and primary storage. When run is called, it
 * applies the thread-context advice, then the async backup advice, then the log-safe advice.
 * Finally it hands the message and a completion to AliyunEbsPrimaryStorageBase.access$10. That
 * completion calls chain.next() on success and on failure alike.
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
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;

class AliyunEbsPrimaryStorageBase$21 extends ChainTask{
    final AliyunEbsPrimaryStorageBase base;

    /**
     * Example: volume UUID v1 on primary storage p1 gives revert-volume-v1-on-ebs-ps-p1, so every
     * revert of that volume on that storage shares this signature.
     */
    public String getSyncSignature() {
        return String.format("revert-volume-%s-on-ebs-ps-%s", msg.getVolume().getUuid(), base.self.getUuid());
    }

    public String getName() {
        return getSyncSignature();
    }

    AliyunEbsPrimaryStorageBase$21(AliyunEbsPrimaryStorageBase  base,  AsyncBackup  backup,  AsyncBackup[]  backups,  final RevertVolumeFromSnapshotOnPrimaryStorageMsg msg) {
      super(backup, backups);
      this.base = base;
      this.msg = msg;
      // The finally block makes the PassMaskWordsAspect advice run even if the thread-context
      // advice throws.
      try {
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
      } finally {
        PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
      }
    }

     final private RevertVolumeFromSnapshotOnPrimaryStorageMsg msg;

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$21 task, SyncTaskChain chain) {
      // The chain goes to the completion twice: once as its AsyncBackup and once as the chain it
      // advances.
      AliyunEbsPrimaryStorageBase.access$10(task.base, task.msg, new AliyunEbsPrimaryStorageBase$21$1(task, chain, new AsyncBackup[]{}, chain));
    }

    // wraps the body with the log-safe advice
    static final void run_aroundBody2(AliyunEbsPrimaryStorageBase$21 task, SyncTaskChain chain) {
      LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task, new AliyunEbsPrimaryStorageBase$21$AjcClosure1(new Object[]{ task, chain }));
    }

    // restores the thread context, then runs the body under the async backup advice
    public void run(SyncTaskChain chain){ SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunEbsPrimaryStorageBase$21$AjcClosure3(new Object[]{ this, chain })); }
}
