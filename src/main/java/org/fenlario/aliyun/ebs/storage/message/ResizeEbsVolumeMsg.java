/*
 * Requests a resize of one volume. It carries the API endpoint, the zone, the volume id and the
 * new size. It is sent as a ProcessAliyunMsg tagged AliyunEbsMessage.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class ResizeEbsVolumeMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    private String oceanUrl;
    private String izone;
    private String volumeId;
    /**
     * This size is in gigabytes, while GetEbsVolumeReply reports bytes. A value of 20 here must be
     * converted before it is compared with a byte count.
     */
    private long volumeSizeGB;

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

    public long getVolumeSizeGB() {
        return volumeSizeGB;
    }

    public void setVolumeSizeGB(long volumeSizeGB) {
        this.volumeSizeGB = volumeSizeGB;
    }
}
