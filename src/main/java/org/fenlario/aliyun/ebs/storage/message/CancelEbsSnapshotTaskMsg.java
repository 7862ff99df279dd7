/*
 * Request to cancel a snapshot task by its taskId at oceanUrl. Unlike the snapshot-level cancel
 * message, it takes no izone.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class CancelEbsSnapshotTaskMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    private String oceanUrl;
    private String taskId;

    @Override
    public String getOceanUrl() {
        return oceanUrl;
    }

    public void setOceanUrl(String oceanUrl) {
        this.oceanUrl = oceanUrl;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
