package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunReply;

/**
 * Returns the id the cloud gave the new file system.
 */
public class CreateAliyunNasFileSystemReply extends ProcessAliyunReply {
    private String fileSystemId;

    public String getFileSystemId() {
        return fileSystemId;
    }

    public void setFileSystemId(String fileSystemId) {
        this.fileSystemId = fileSystemId;
    }
}
