/*
 * Carries the imported snapshot's id, the import task's id and the snapshot's zone.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunReply;

/**
 * izone is the zone the Ocean API reports for the imported snapshot.
 */
public class ImportEbsSnapshotReply extends ProcessAliyunReply {
    private String snapshotId;
    /**
     * Id of the import task, separate from the snapshot id.
     */
    private String taskId;
    private String izone;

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

    public String getIzone() {
        return izone;
    }

    public void setIzone(String izone) {
        this.izone = izone;
    }
}
