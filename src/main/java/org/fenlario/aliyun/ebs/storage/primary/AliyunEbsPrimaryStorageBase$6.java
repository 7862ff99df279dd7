/*
 * Defines the share flow that carries out a create-template-from-volume request. The constructor
 * keeps the message, completion, OSS bucket and credentials and derives the object key once. setup
 * registers four flows in this order: a snapshot flow, then three flows given this instance, the
 * bucket or the credentials. It also registers a done handler that returns bsInstallPath and an
 * error handler that fails the completion.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStoragePathMaker;
import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;

class AliyunEbsPrimaryStorageBase$6 extends ShareFlow {
    /**
     * bsInstallPath, ossFileKey, snapshotId and taskId are mutable and package-visible so the
     * flows handed this instance can read and set them; of these only ossFileKey is set here.
     */
    String bsInstallPath;
    private final ReturnValueCompletion completion;
    private final String ossDomain;
    String ossFileKey;
    private final String ossKey;
    private final OssBucketVO ovo;
    private final String ossSecret;
    String snapshotId;
    String taskId;
    private final CreateTemplateFromVolumeOnPrimaryStorageMsg msg;
    final AliyunEbsPrimaryStorageBase base;

    AliyunEbsPrimaryStorageBase$6(AliyunEbsPrimaryStorageBase aliyunEbsPrimaryStorageBase, CreateTemplateFromVolumeOnPrimaryStorageMsg createTemplateFromVolumeOnPrimaryStorageMsg, ReturnValueCompletion returnValueCompletion, OssBucketVO ovo, String ossDomain, String ossKey, String ossSecret) {
        this.base = aliyunEbsPrimaryStorageBase;
        this.msg = createTemplateFromVolumeOnPrimaryStorageMsg;
        this.completion = returnValueCompletion;
        this.ovo = ovo;
        this.ossDomain = ossDomain;
        this.ossKey = ossKey;
        this.ossSecret = ossSecret;
        this.ossFileKey = AliyunEbsBackupStoragePathMaker.makeImageKeyOnOss(createTemplateFromVolumeOnPrimaryStorageMsg.getBackupStorageUuid(), createTemplateFromVolumeOnPrimaryStorageMsg.getImageInventory().getUuid());
    }

    public void setup() {
        flow(new AliyunEbsCreateSnapshotFlow(this, this.msg));
        flow(new AliyunEbsPrimaryStorageBase$6$2(this));
        flow(new AliyunEbsPrimaryStorageBase$6$3(this, this.ovo, this.ossDomain, this.ossKey, this.ossSecret));
        flow(new AliyunEbsPrimaryStorageBase$6$4(this, this.msg, this.ovo));
        // The completion serves as each handler's AsyncBackup, with no further backups.
        done(new AliyunEbsPrimaryStorageBase$6$5(this, this.completion, new AsyncBackup[0], this.completion));
        error(new AliyunEbsPrimaryStorageBase$6$6(this, this.completion, new AsyncBackup[0], this.completion));
    }
}
