/*
 * Request to change a NAS file system's description, naming the file system by id; neither field
 * is validated here, so a null passes through unchanged.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class UpdateAliyunNasFileSystemMsg extends ProcessAliyunMsg implements AliyunNasMessage{
    private String fileSystemId;
    private String description;

    public String getFileSystemId() {
        return fileSystemId;
    }

    public void setFileSystemId(String fileSystemId) {
        this.fileSystemId = fileSystemId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
