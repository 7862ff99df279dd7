/*
 * Request to look up the snapshot named by snapshotId within an izone, sent to oceanUrl. Its
 * oceanUrl has no NoLogging annotation, and all fields are plain strings set through setters.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class GetEbsSnapshotMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    private String snapshotId;
    private String izone;
    private String oceanUrl;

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

    @Override
    public String getOceanUrl() {
        return oceanUrl;
    }

    public void setOceanUrl(String oceanUrl) {
        this.oceanUrl = oceanUrl;
    }
}
