/*
 * Builds a three-step workflow that turns a primary-storage snapshot into a template image on
 * backup storage. The steps are an OSS step, a step that waits for the snapshot task, and a step
 * that syncs the image size. Done and error handlers then answer the original message. Each step
 * object keeps a reference to this flow and reads or writes its package-private fields taskId,
 * snapshotId, ossFileKey and bsInstallPath as shared state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStoragePathMaker;
import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotReply;
import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.core.AsyncBackup;

class CreateTemplateFromSnapshotFlow extends ShareFlow {
    final AliyunEbsPrimaryStorageBase primaryStorage;
    String taskId;
    String snapshotId;
    String ossFileKey;
    String bsInstallPath;

    private final CreateTemplateFromSnapshotMsg msg;
    private final OssBucketVO ovo;
    private final String ossDomain;
    private final String ossKey;
    private final String ossSecret;
    private final CreateTemplateFromSnapshotReply sreply;

    CreateTemplateFromSnapshotFlow(AliyunEbsPrimaryStorageBase primaryStorage, CreateTemplateFromSnapshotMsg msg, OssBucketVO ovo, String ossDomain, String ossKey, String ossSecret, CreateTemplateFromSnapshotReply sreply) {
        this.primaryStorage = primaryStorage;
        this.msg = msg;
        this.ovo = ovo;
        this.ossDomain = ossDomain;
        this.ossKey = ossKey;
        this.ossSecret = ossSecret;
        this.sreply = sreply;

        // snapshotId and ossFileKey are worked out once here from the message, before setup, so
        // every step finds them already filled.
        this.snapshotId = AliyunEbsPrimaryStoragePathMaker.getSnapshotIdFromSnapshotInstallPath(msg.getSnapshot().getPrimaryStorageInstallPath());
        this.ossFileKey = AliyunEbsBackupStoragePathMaker.makeImageKeyOnOss(msg.getBackupStorageUuid(), msg.getImageUuid());
    }

    /**
     * Steps run in the order they are added. When rolled back, WaitSnapshotTaskFinishFlow cancels
     * the snapshot task, while SyncImageSizeFlow undoes nothing.
     */
    public void setup() {
        flow(new AliyunEbsPrimaryStorageBase$49$1(this, ovo, ossDomain, ossKey, ossSecret));
        flow(new WaitSnapshotTaskFinishFlow(this, msg, ovo));
        flow(new SyncImageSizeFlow(this, msg, sreply));

        done(new CreateTemplateDoneHandler(this, msg, new AsyncBackup[]{}, sreply, msg));

        error(new CreateTemplateErrorHandler(this, msg, new AsyncBackup[]{}, sreply, msg));
    }
}
