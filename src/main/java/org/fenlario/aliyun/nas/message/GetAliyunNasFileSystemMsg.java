package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

/**
 * Lists file systems; a null fileSystemId lists them all.
 */
public class GetAliyunNasFileSystemMsg extends ProcessAliyunMsg implements AliyunNasMessage {
    private String fileSystemId;

    public String getFileSystemId() {
        return fileSystemId;
    }

    public void setFileSystemId(String fileSystemId) {
        this.fileSystemId = fileSystemId;
    }
}
