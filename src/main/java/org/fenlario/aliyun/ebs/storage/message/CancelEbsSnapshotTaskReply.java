/*
 * Carries the snapshot id and task id of a cancelled EBS snapshot task.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunReply;

public class CancelEbsSnapshotTaskReply extends ProcessAliyunReply {
    private String snapshotId;
    /**
     * A task id of the kind ExportEbsSnapshotReply hands out.
     */
    private String taskId;

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
