/*
 * Workflow step that exports the snapshot to an OSS bucket object. run sends an export message
 * naming the snapshot, the bucket, the object key outer.ossFileKey and the OSS domain and
 * credentials, and its callback stores the returned task id. rollback checks that task id: when
 * set, it asks the aliyun.oss.sdk service to delete the object; when null, it rolls back at once.
 * The enclosing object's snapshotId and ossFileKey must be set before this step, and taskId is
 * shared with the next step.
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

class AliyunEbsPrimaryStorageBase$6$3 implements Flow {
    /**
     * Label of this step within the flow.
     */
    String __name__ = "export image to oss";

    final AliyunEbsPrimaryStorageBase$6 outer;

    /**
     * OSS credentials and domain given at construction; they are only passed through to the export
     * and delete messages.
     */
    private final String ossSecret;
    private final String ossKey;
    private final String ossDomain;
    /**
     * Supplies the bucket name for both the export target and the delete.
     */
    private final OssBucketVO ovo;

    AliyunEbsPrimaryStorageBase$6$3(AliyunEbsPrimaryStorageBase$6 parent, OssBucketVO vo, String ossDomain, String ossKey, String ossSecret) {
        outer = parent;
        this.ovo = vo;
        this.ossDomain = ossDomain;
        this.ossKey = ossKey;
        this.ossSecret = ossSecret;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        ExportEbsSnapshotMsg emsg = new ExportEbsSnapshotMsg();
        emsg.setOceanUrl(outer.base.self.getUrl());
        emsg.setRegionId(outer.base.regionId);
        emsg.setSnapshotId(outer.snapshotId);
        emsg.setOssBucket(ovo.getBucketName());
        // The same ossFileKey is used in rollback to delete the object, so both must refer to one
        // key.
        emsg.setOssObject(outer.ossFileKey);
        emsg.setOssDomain(ossDomain);
        emsg.setOssKey(ossKey);
        emsg.setOssSecret(ossSecret);
        outer.base.bus.makeTargetServiceIdByResourceUuid(emsg, "aliyun.plugin.sdk", outer.base.self.getUuid());
        // The callback receives this step and the trigger so it can write taskId onto the shared
        // state before calling next.
        outer.base.bus.send(emsg, new AliyunEbsPrimaryStorageBase$6$3$1(this, trigger, new AsyncBackup[0], trigger));
    }

    @Override
    public void rollback(final FlowRollback trigger, Map data) {
        // taskId is set only by a successful export reply, so a non-null value means an export was
        // started and an object may exist to delete.
        if (outer.taskId != null) {
            DeleteOssBucketFileMsg odmsg = new DeleteOssBucketFileMsg();
            odmsg.setRegionId(outer.base.regionId);
            odmsg.setOssKey(ossKey);
            odmsg.setOssSecret(ossSecret);
            odmsg.setOssDomain(ossDomain);
            odmsg.setBucketName(ovo.getBucketName());
            odmsg.setOssFileKey(outer.ossFileKey);
            // The delete goes to the OSS service instead of the plugin SDK that handled the
            // export.
            outer.base.bus.makeTargetServiceIdByResourceUuid(odmsg, "aliyun.oss.sdk", outer.base.self.getUuid());
            outer.base.bus.send(odmsg, new AliyunEbsPrimaryStorageBase$6$3$2(this, trigger, new AsyncBackup[0], trigger));
        } else {
            // No export was started, so nothing needs deleting and the rollback continues
            // directly.
            trigger.rollback();
        }
    }
}
