/*
 * Queues reinitialisation of one root volume from its template on this primary storage as a chain
 * task, keyed by a signature built from the volume UUID and the storage UUID. run() applies
 * thread-context advice and then AsyncBackup around advice. That advice leads to run_aroundBody2,
 * which wraps LogSafe advice around run_aroundBody0. run_aroundBody0 hands the message and a
 * callback holding the chain to access$11 on the outer storage object.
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
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;

 class AliyunEbsPrimaryStorageBase$23 extends ChainTask {
    final AliyunEbsPrimaryStorageBase outer;
    private final ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg;

     AliyunEbsPrimaryStorageBase$23(AliyunEbsPrimaryStorageBase outer, AsyncBackup backup, AsyncBackup[] backups,
             ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg) {
         super(backup, backups);
         this.outer = outer;
         this.msg = msg;
         try {
             // The PassMaskWordsAspect advice sits in finally, so it still runs if the
             // HasThreadContextAspect advice throws.
             HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
         } finally {
             PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
         }
     }

     @Override
     public String getSyncSignature() {
         // For example, volume UUID v1 on storage s1 gives reinit-volume-v1-on-ebs-ps-s1, and
         // getName returns the same string.
         return String.format("reinit-volume-%s-on-ebs-ps-%s", msg.getVolume().getUuid(), outer.self.getUuid());
     }

     @Override
     public void run(SyncTaskChain chain) {
         SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
         AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
         Object[] args = new Object[2];
         args[0] = this;
         args[1] = chain;
         aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
                 new AliyunEbsPrimaryStorageBase$23$AjcClosure3(args));
     }

     @Override
     public String getName() {
         return getSyncSignature();
     }

     // body of run(), executed inside the LogSafe and AsyncBackup advice
     static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$23 task, SyncTaskChain chain) {
         // The callback gets the task, the chain and an empty AsyncBackup array, and the chain is
         // passed a second time as the last argument.
         AliyunEbsPrimaryStorageBase.access$11(task.outer, task.msg,
                 new AliyunEbsPrimaryStorageBase$23$1(task, chain, new AsyncBackup[0], chain));
     }

     static final void run_aroundBody2(AliyunEbsPrimaryStorageBase$23 task, SyncTaskChain chain) {
         LogSafeAspect aspect = LogSafeAspect.aspectOf();
         Object[] args = new Object[2];
         args[0] = task;
         args[1] = chain;
         aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(task,
                 new AliyunEbsPrimaryStorageBase$23$AjcClosure1(args));
     }
}
