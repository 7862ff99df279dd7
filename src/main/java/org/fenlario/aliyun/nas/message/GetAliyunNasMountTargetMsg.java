/*
 * Request that names NAS mount targets to fetch by file system id and mount domain; both are plain
 * strings with no checks, so null values pass through unchanged.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class GetAliyunNasMountTargetMsg extends ProcessAliyunMsg implements AliyunNasMessage{
    private String fileSystemId;
    private String mountDomain;

    public String getFileSystemId() {
        return fileSystemId;
    }

    public void setFileSystemId(String fileSystemId) {
        this.fileSystemId = fileSystemId;
    }

    public String getMountDomain() {
        return mountDomain;
    }

    public void setMountDomain(String mountDomain) {
        this.mountDomain = mountDomain;
    }
}
