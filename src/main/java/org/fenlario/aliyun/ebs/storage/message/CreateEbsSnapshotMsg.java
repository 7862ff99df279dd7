/*
 * Request to snapshot the EBS volume named by volumeId in an izone, via the service at oceanUrl.
 * It holds plain fields only, with setOceanUrl placed before the getter but behaving like the
 * other messages.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class CreateEbsSnapshotMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    private String oceanUrl;
    private String izone;
    private String volumeId;

    public void setOceanUrl(String oceanUrl) {
        this.oceanUrl = oceanUrl;
    }

    @Override
    public String getOceanUrl() {
        return oceanUrl;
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
}
