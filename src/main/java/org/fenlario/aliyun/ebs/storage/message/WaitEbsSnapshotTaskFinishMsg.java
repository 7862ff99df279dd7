/*
 * Asks a handler to wait until a snapshot task, named by its task id, finishes at the given API
 * endpoint.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;
import org.fenlario.header.log.NoLogging;

public class WaitEbsSnapshotTaskFinishMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    /**
     * The Uri-type NoLogging mark is on this field. WaitEbsSnapshotMsg carries the same field
     * without it.
     */
    @NoLogging(type = NoLogging.Type.Uri)
    private String oceanUrl;
    private String taskId;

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
