/*
 * Reports an EBS snapshot task, by its id and action, together with its progress.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunReply;

public class WaitEbsSnapshotTaskFinishReply extends ProcessAliyunReply {
    /**
     * Reads 0 when never set.
     */
    private int progress;
    private String taskId;
    /**
     * The task's action string as reported; it is not checked here.
     */
    private String taskAction;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskAction() {
        return taskAction;
    }

    public void setTaskAction(String taskAction) {
        this.taskAction = taskAction;
    }
}
