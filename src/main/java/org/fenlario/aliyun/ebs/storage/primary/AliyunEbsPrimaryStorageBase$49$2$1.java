/*
 * Callback for a bus reply inside the wait-for-snapshot-task step of template creation. On success
 * it computes the backup storage install path for the new image and advances the flow. On failure
 * it fails the flow with the reply's error. The path is stored on the template-creation flow two
 * parent levels up. run sets the thread context and passes through async-backup advice before the
 * body.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStoragePathMaker;
import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$49$2$1 extends CloudBusCallBack {
   private final CreateTemplateFromSnapshotMsg msg;
   private final OssBucketVO ovo;
   private final FlowTrigger trigger;
   /**
    * parent is the waiting step; its own parent is the enclosing flow that holds bsInstallPath,
    * snapshotId and primaryStorage.
    */
   final WaitSnapshotTaskFinishFlow parent;

   AliyunEbsPrimaryStorageBase$49$2$1(WaitSnapshotTaskFinishFlow parent, AsyncBackup backup, AsyncBackup[] backups, CreateTemplateFromSnapshotMsg msg, OssBucketVO ovo, FlowTrigger trigger) {
      super(backup, backups);
      this.parent = parent;
      this.msg = msg;
      this.ovo = ovo;
      this.trigger = trigger;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void run(MessageReply reply) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      Object[] os = new Object[]{this, reply};
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$49$2$1$AjcClosure1(os));
   }

   static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$49$2$1 callback, MessageReply reply) {
      if (reply.isSuccess()) {
         // The path is built from the request's backup storage and image uuids, the OSS bucket
         // name, the snapshot id and the zone id from primaryStorage.ivo; on failure no path is
         // recorded.
         callback.parent.parent.bsInstallPath = AliyunEbsBackupStoragePathMaker.makeBackupStorageInstallPath(callback.msg.getBackupStorageUuid(), callback.msg.getImageUuid(), callback.ovo.getBucketName(), callback.parent.parent.snapshotId, callback.parent.parent.primaryStorage.ivo.getZoneId());
         callback.trigger.next();
      } else {
         callback.trigger.fail(reply.getError());
      }

   }
}
