/*
 * Request for the device path of the EBS volume named by volumeId on the host at hostIp within an
 * izone, sent to oceanUrl. Its fields match the attach message, including the Uri-type NoLogging
 * on oceanUrl.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;
import org.fenlario.header.log.NoLogging;

public class GetEbsVolumeDevicePathMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    @NoLogging(type = NoLogging.Type.Uri)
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
