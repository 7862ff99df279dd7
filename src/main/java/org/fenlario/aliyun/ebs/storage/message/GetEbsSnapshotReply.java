/*
 * Reports one EBS snapshot: its id, its status, its source volume id and whether it exists.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunReply;

public class GetEbsSnapshotReply extends ProcessAliyunReply {
    private String snapshotId;
    /**
     * Status string as the snapshot service gives it; it is not checked here.
     */
    private String status;
    private String volumeId;
    /**
     * Defaults to false, so a reply whose sender never calls setExisted reads as the snapshot not
     * existing.
     */
    private boolean isExisted;

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public boolean isExisted() {
        return isExisted;
    }

    /**
     * Named setExisted while the field is isExisted, so bean tools see a property called existed.
     */
    public void setExisted(boolean existed) {
        isExisted = existed;
    }
}
