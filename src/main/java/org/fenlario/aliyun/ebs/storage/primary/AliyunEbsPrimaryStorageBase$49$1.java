/*
 * Flow step that asks the SDK service to export an EBS snapshot into an OSS bucket, and deletes
 * the exported object on rollback. run fills the export message from the enclosing flow's storage
 * URL, region, snapshot id and object key. It adds the bucket and OSS credentials captured at
 * construction, targets the service by this storage's uuid and sends the message with a callback
 * that records the task id. rollback reads that task id: when it is set, rollback sends a delete
 * for the same bucket and key; otherwise it continues the rollback directly.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.ExportEbsSnapshotMsg;
import org.fenlario.header.aliyun.oss.DeleteOssBucketFileMsg;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class AliyunEbsPrimaryStorageBase$49$1 implements Flow {
   String __name__;
   private final String ossSecret;
   private final OssBucketVO ovo;
   private final String ossDomain;
   private final String ossKey;
   /**
    * The export callback writes taskId on the enclosing flow and rollback reads it; ossFileKey
    * names the object in both the export and delete messages.
    */
   final CreateTemplateFromSnapshotFlow outer;

   AliyunEbsPrimaryStorageBase$49$1(CreateTemplateFromSnapshotFlow outer, OssBucketVO ovo, String ossDomain, String ossKey, String ossSecret) {
      this.outer = outer;
      this.ovo = ovo;
      this.ossDomain = ossDomain;
      this.ossKey = ossKey;
      this.ossSecret = ossSecret;
      this.__name__ = "export image to oss";
   }

   public void run(FlowTrigger trigger, Map data) {
      ExportEbsSnapshotMsg emsg = new ExportEbsSnapshotMsg();
      emsg.setOceanUrl(this.outer.primaryStorage.self.getUrl());
      emsg.setRegionId(this.outer.primaryStorage.regionId);
      emsg.setSnapshotId(this.outer.snapshotId);
      emsg.setOssBucket(this.ovo.getBucketName());
      emsg.setOssObject(this.outer.ossFileKey);
      emsg.setOssDomain(this.ossDomain);
      emsg.setOssKey(this.ossKey);
      emsg.setOssSecret(this.ossSecret);
      // Sets the target service id from the aliyun.plugin.sdk service name and this storage's
      // uuid; the delete below uses aliyun.oss.sdk instead.
      this.outer.primaryStorage.bus.makeTargetServiceIdByResourceUuid(emsg, "aliyun.plugin.sdk", this.outer.primaryStorage.self.getUuid());
      // The trigger is the callback's async backup and is also kept so the callback can advance or
      // fail the flow.
      this.outer.primaryStorage.bus.send(emsg, new AliyunEbsPrimaryStorageBase$49$1$1(this, trigger, new AsyncBackup[0], trigger));
   }

   public void rollback(FlowRollback trigger, Map data) {
      // the exported file only needs removing once the export task was started
      if (this.outer.taskId != null) {
         DeleteOssBucketFileMsg odmsg = new DeleteOssBucketFileMsg();
         odmsg.setRegionId(this.outer.primaryStorage.regionId);
         odmsg.setOssKey(this.ossKey);
         odmsg.setOssSecret(this.ossSecret);
         odmsg.setOssDomain(this.ossDomain);
         odmsg.setBucketName(this.ovo.getBucketName());
         odmsg.setOssFileKey(this.outer.ossFileKey);
         this.outer.primaryStorage.bus.makeTargetServiceIdByResourceUuid(odmsg, "aliyun.oss.sdk", this.outer.primaryStorage.self.getUuid());
         // The rollback handle is the async backup and is what the delete callback continues,
         // whatever the delete's outcome.
         this.outer.primaryStorage.bus.send(odmsg, new AliyunEbsPrimaryStorageBase$49$1$2(this, trigger, new AsyncBackup[0], trigger));
      } else {
         // Continuing directly keeps the rollback chain moving when no delete message is sent.
         trigger.rollback();
      }

   }
}
