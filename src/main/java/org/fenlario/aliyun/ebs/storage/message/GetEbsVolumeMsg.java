/*
 * Request to look up the EBS volume named by volumeId within an izone at oceanUrl. It holds plain
 * string fields with getters and setters and no annotations.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class GetEbsVolumeMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    private String oceanUrl;
    private String izone;
    private String volumeId;

    @Override
    public String getOceanUrl() {
        return oceanUrl;
    }

    public void setOceanUrl(String oceanUrl) {
        this.oceanUrl = oceanUrl;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getIzone() {
        return izone;
    }

    public void setIzone(String izone) {
        this.izone = izone;
    }
}
