// Stands in for the host's ProcessAliyunMsg: a message to the Aliyun SDK service, naming the account and region.
package org.fenlario.header.aliyun;

import org.fenlario.header.message.NeedReplyMessage;

public class ProcessAliyunMsg extends NeedReplyMessage {
    private String accountUuid;
    private String regionId;

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
