/*
 * Request to cancel a snapshot, named by snapshotId within an izone and sent to oceanUrl. Unlike
 * the attach and device-path messages, its oceanUrl carries no NoLogging annotation.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class CancelEbsSnapshotMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    private String oceanUrl;
    private String snapshotId;
    private String izone;

    @Override
    public String getOceanUrl() {
        return oceanUrl;
    }

    public void setOceanUrl(String oceanUrl) {
        this.oceanUrl = oceanUrl;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public String getIzone() {
        return izone;
    }

    public void setIzone(String izone) {
        this.izone = izone;
    }
}
