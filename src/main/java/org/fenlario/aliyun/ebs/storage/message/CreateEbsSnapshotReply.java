/*
 * Carries the id of the EBS snapshot that a create request made; null until the handler sets it.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunReply;

public class CreateEbsSnapshotReply extends ProcessAliyunReply {
    private String snapshotId;

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }
}
