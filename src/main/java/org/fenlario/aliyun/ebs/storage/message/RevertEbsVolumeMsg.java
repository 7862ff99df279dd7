/*
 * Request data for a volume revert, carrying the Ocean endpoint, zone, volume id and snapshot id.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;
import org.fenlario.header.log.NoLogging;

/**
 * Restores EBS volume volumeId in izone to the content of snapshot snapshotId.
 */
public class RevertEbsVolumeMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    /**
     * Ocean endpoint of the data center, kept out of logs as a Uri.
     */
    @NoLogging(type = NoLogging.Type.Uri)
    private String oceanUrl;
    /**
     * Zone of the volume, in the same form as ImportEbsSnapshotReply's izone.
     */
    private String izone;
    private String volumeId;
    private String snapshotId;

    @Override
    public String getOceanUrl() {
        return oceanUrl;
    }

    public void setOceanUrl(String oceanUrl) {
        this.oceanUrl = oceanUrl;
    }

    public String getIzone() {
        return izone;
    }

    public void setIzone(String izone) {
        this.izone = izone;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }
}
