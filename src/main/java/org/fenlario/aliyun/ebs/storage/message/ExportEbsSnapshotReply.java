package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunReply;

/**
 * taskId is what WaitEbsSnapshotTaskFinishMsg and CancelEbsSnapshotTaskMsg take to follow the
 * export.
 */
public class ExportEbsSnapshotReply extends ProcessAliyunReply {
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
