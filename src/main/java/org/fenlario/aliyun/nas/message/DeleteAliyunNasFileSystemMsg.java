package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

/**
 * Deletes the file system with this id in the message's region.
 */
public class DeleteAliyunNasFileSystemMsg extends ProcessAliyunMsg implements AliyunNasMessage {
    private String fileSystemId;

    public String getFileSystemId() {
        return fileSystemId;
    }

    public void setFileSystemId(String fileSystemId) {
        this.fileSystemId = fileSystemId;
    }
}
