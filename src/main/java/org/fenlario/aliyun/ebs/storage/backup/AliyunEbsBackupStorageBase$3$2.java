/*
 * Second step of the deletion chain: it deletes one object from an OSS bucket. It copies the OSS
 * credentials, domain and region from the shared base object, adds the bucket and object key given
 * to the constructor, and sends the message over the bus. The reply is handled by
 * AliyunEbsBackupStorageBase$3$2$1. This step runs only after the snapshot step has called next().
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.header.aliyun.oss.DeleteOssBucketFileMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunEbsBackupStorageBase$3$2
        extends NoRollbackFlow
{
    String __name__ = "delete oss object";
    final AliyunEbsBackupStorageBase$3 shareFlow;
    private final String bucket;
    private final String ossFileKey;

    AliyunEbsBackupStorageBase$3$2(AliyunEbsBackupStorageBase$3 shareFlow, String bucket, String ossFileKey) {
        super();
        this.shareFlow = shareFlow;
        this.bucket = bucket;
        this.ossFileKey = ossFileKey;
    }

    public void run(final FlowTrigger trigger, Map __ctx__) {
        DeleteOssBucketFileMsg odmsg = new DeleteOssBucketFileMsg();
        // The key and secret travel inside the message and are read from base each time the step
        // runs.
        odmsg.setOssKey(shareFlow.base.ossKey);
        odmsg.setOssSecret(shareFlow.base.ossSecret);
        odmsg.setOssDomain(shareFlow.base.ossDomain);
        odmsg.setRegionId(shareFlow.base.regionId);
        odmsg.setBucketName(this.bucket);
        odmsg.setOssFileKey(this.ossFileKey);
        // Targets the aliyun.oss.sdk service for this backup storage's UUID. This has to happen
        // before send.
        shareFlow.base.bus.makeTargetServiceIdByResourceUuid(odmsg,
                "aliyun.oss.sdk",
                shareFlow.base.self.getUuid());
        shareFlow.base.bus.send(odmsg, new AliyunEbsBackupStorageBase$3$2$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
