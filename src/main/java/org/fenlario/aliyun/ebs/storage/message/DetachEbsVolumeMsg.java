/*
 * Request to detach the EBS volume named by volumeId from the host at hostIp within an izone, sent
 * to oceanUrl. It mirrors the attach message field for field, but its oceanUrl lacks the NoLogging
 * annotation the attach message puts on it.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class DetachEbsVolumeMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    private String oceanUrl;
    private String volumeId;
    private String hostIp;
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

    public String getHostIp() {
        return hostIp;
    }

    public void setHostIp(String hostIp) {
        this.hostIp = hostIp;
    }

    public String getIzone() {
        return izone;
    }

    public void setIzone(String izone) {
        this.izone = izone;
    }
}
