/*
 * Request to attach the EBS volume named by volumeId to the host at hostIp within an izone,
 * carrying the oceanUrl of the service to call. It holds only plain fields with getters and
 * setters, so callers must fill every field themselves before sending.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;
import org.fenlario.header.log.NoLogging;

public class AttachEbsVolumeMsg extends ProcessAliyunMsg implements AliyunEbsMessage{
    /**
     * Tagged NoLogging with the Uri type, unlike the untyped NoLogging used on the credentials in
     * the export message.
     */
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
