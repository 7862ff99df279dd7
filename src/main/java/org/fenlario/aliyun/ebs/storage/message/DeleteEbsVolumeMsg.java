/*
 * Request to delete the EBS volume named by volumeId within an izone at oceanUrl. It has the same
 * field set as the volume lookup message and differs only in type.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class DeleteEbsVolumeMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    private String oceanUrl;
    private String volumeId;
    private String izone;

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
