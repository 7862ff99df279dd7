package org.fenlario.aliyun.core.message;

import org.fenlario.aliyun.ebs.storage.message.AliyunEbsMessage;
import org.fenlario.header.aliyun.ProcessAliyunMsg;
import org.fenlario.header.log.NoLogging;

/**
 * Asks the Ocean API of one data center (oceanUrl) for its availability zones.
 */
public class SyncEbsIdentityZoneMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    /**
     * Marked so this URL is left out when the message is logged.
     */
    @NoLogging(type = NoLogging.Type.Uri)
    private String oceanUrl;
    public String getOceanUrl() {
        return oceanUrl;
    }
    public void setOceanUrl(String oceanUrl) {
        this.oceanUrl = oceanUrl;
    }
}
