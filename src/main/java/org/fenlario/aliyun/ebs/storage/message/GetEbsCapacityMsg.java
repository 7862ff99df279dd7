/*
 * Request for storage capacity of one ioType within an izone, sent to oceanUrl. The matching reply
 * type reports total, used and free bytes for that ioType.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;
import org.fenlario.header.log.NoLogging;

public class GetEbsCapacityMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    private String ioType;
    private String izone;
    @NoLogging(type = NoLogging.Type.Uri)
    private String oceanUrl;

    public String getIoType() {
        return ioType;
    }

    public void setIoType(String ioType) {
        this.ioType = ioType;
    }

    public String getIzone() {
        return izone;
    }

    public void setIzone(String izone) {
        this.izone = izone;
    }

    @Override
    public String getOceanUrl() {
        return oceanUrl;
    }

    public void setOceanUrl(String oceanUrl) {
        this.oceanUrl = oceanUrl;
    }
}
