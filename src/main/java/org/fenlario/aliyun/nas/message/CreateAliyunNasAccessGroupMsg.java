package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

/**
 * Creates an access group in the message's region. networkType is sent as the AccessGroupType
 * string; description is optional.
 */
public class CreateAliyunNasAccessGroupMsg extends ProcessAliyunMsg implements AliyunNasMessage {
    private String name;
    private String description;
    private String networkType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
}
