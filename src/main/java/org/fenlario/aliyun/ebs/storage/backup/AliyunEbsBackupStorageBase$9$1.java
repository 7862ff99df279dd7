/*
 * Forms one step of a workflow that imports an image's OSS object into a snapshot. run builds an
 * import request from the owning storage's region, OSS domain, bucket and credentials, plus the
 * object key for this storage and image. It sends the request to the aliyun.plugin.sdk service and
 * lets the reply callback advance or fail the flow. rollback sends a cancel for the recorded task
 * when the import was marked as started, then continues the rollback.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CancelEbsSnapshotTaskMsg;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.image.ImageVO;

    class AliyunEbsBackupStorageBase$9$1 implements Flow {
        String __name__ = "import object to snapshot";
        final AliyunEbsBackupStorageBase$9 outer;
        private final String snapshotId;
        private final String imageUuid;
        private final ImageVO image;

        AliyunEbsBackupStorageBase$9$1(final AliyunEbsBackupStorageBase$9 outer, final String snapshotId, final String imageUuid, final ImageVO image) {
            this.outer = outer;
            this.snapshotId = snapshotId;
            this.imageUuid = imageUuid;
            this.image = image;
        }

        public void run(final FlowTrigger trigger, final Map data) {
            final ImportEbsSnapshotMsg imsg = new ImportEbsSnapshotMsg();
            imsg.setRegionId(this.outer.this$0.regionId);
            // The snapshot key is set only when an id was given. The OSS object is the one the
            // image was uploaded to, keyed by this backup storage and the image.
            if (this.snapshotId != null) {
                imsg.setSnapshotKey(this.snapshotId);
            }
            imsg.setDescription(String.format("auto-import-from-add-image-%s", imageUuid));
            imsg.setFormat(image.getFormat());
            imsg.setOceanUrl(this.outer.this$0.self.getUrl());
            imsg.setOssDomain(this.outer.this$0.ossDomain);
            imsg.setOssBucket(this.outer.this$0.ovo.getBucketName());
            imsg.setOssObject(AliyunEbsBackupStoragePathMaker.makeImageKeyOnOss(this.outer.this$0.self.getUuid(), imageUuid));
            imsg.setOssKey(this.outer.this$0.ossKey);
            imsg.setOssSecret(this.outer.this$0.ossSecret);
            // The target is resolved from this backup storage's uuid, and rollback's cancel
            // message uses the same routing.
            this.outer.this$0.bus.makeTargetServiceIdByResourceUuid(imsg, "aliyun.plugin.sdk", this.outer.this$0.self.getUuid());
            // The trigger fills the callback's backup slot and is also kept to advance or fail the
            // flow; no further backups are given.
            this.outer.this$0.bus.send(imsg, new AliyunEbsBackupStorageBase$9$1$1(this, trigger, new AsyncBackup[0], trigger));
        }

        public void rollback(final FlowRollback trigger, final Map data) {
            if (this.outer.imports) {
                final CancelEbsSnapshotTaskMsg cmsg = new CancelEbsSnapshotTaskMsg();
                cmsg.setOceanUrl(this.outer.this$0.self.getUrl());
                cmsg.setTaskId(this.outer.taskId);
                cmsg.setRegionId(this.outer.this$0.regionId);
                this.outer.this$0.bus.makeTargetServiceIdByResourceUuid(cmsg, "aliyun.plugin.sdk", this.outer.this$0.self.getUuid());
                // The cancel is sent without a reply callback, so rollback does not wait for its
                // outcome.
                this.outer.this$0.bus.send(cmsg);
            }
            // This line is reached on both paths, so rollback proceeds whether or not a cancel was
            // sent.
            trigger.rollback();
        }
    }
