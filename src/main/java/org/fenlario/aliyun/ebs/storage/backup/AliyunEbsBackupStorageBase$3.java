/*
 * Builds the flow chain that deletes a backup held as an EBS snapshot plus an OSS object. setup
 * registers snapshot deletion first and OSS deletion second, so the OSS object is removed only
 * after the snapshot delete has succeeded. The done handler then calls completion.success, and the
 * error handler calls completion.fail. The base field is shared by every inner flow and handler,
 * which read the bus, the database facade and the Aliyun settings from it.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageMsg;

class AliyunEbsBackupStorageBase$3
        extends ShareFlow
{
    final AliyunEbsBackupStorageBase base;
    private final Completion completion;
    private final String snapshotId;
    private final String zoneId;
    private final DeleteBitsOnBackupStorageMsg msg;
    private final String bucket;
    private final String ossFileKey;

    AliyunEbsBackupStorageBase$3(AliyunEbsBackupStorageBase base,Completion completion,String snapshotId,
                                 String zoneId,DeleteBitsOnBackupStorageMsg msg,String bucket,String ossFileKey){
        super();
        this.base = base;
        this.completion = completion;
        this.snapshotId = snapshotId;
        this.zoneId = zoneId;
        this.msg = msg;
        this.bucket = bucket;
        this.ossFileKey = ossFileKey;
    }

    public void setup() {
        // The order of these flow() calls is the order in which the steps run.
        this.flow(new AliyunEbsBackupStorageBase$3$1(this, snapshotId, zoneId, msg));
        this.flow(new AliyunEbsBackupStorageBase$3$2(this, bucket, ossFileKey));
        this.done(new AliyunEbsBackupStorageBase$3$3(this, completion, new AsyncBackup[0], completion));
        this.error(new AliyunEbsBackupStorageBase$3$4(this, completion, new AsyncBackup[0], completion));
    }
}
