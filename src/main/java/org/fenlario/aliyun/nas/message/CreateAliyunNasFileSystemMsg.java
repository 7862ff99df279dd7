package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

/**
 * Creates a file system in the message's region. protocol and storageType are the NAS API strings
 * (for example "NFS" and "Capacity"); description is optional.
 */
public class CreateAliyunNasFileSystemMsg extends ProcessAliyunMsg implements AliyunNasMessage {
    private String protocol;
    private String storageType;
    private String description;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getStorageType() {
        return storageType;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
