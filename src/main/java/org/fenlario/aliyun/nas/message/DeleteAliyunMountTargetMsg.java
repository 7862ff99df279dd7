/*
 * Aliyun process message that identifies a mount target by two values, the cloud file system id
 * and the target's mount domain, rather than by a local uuid.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class DeleteAliyunMountTargetMsg extends ProcessAliyunMsg implements AliyunNasMessage {
    private String fileSystemId;
    private String mountTargetDomain;

    public String getFileSystemId() {
        return fileSystemId;
    }

    public void setFileSystemId(String fileSystemId) {
        this.fileSystemId = fileSystemId;
    }

    public String getMountTargetDomain() {
        return mountTargetDomain;
    }

    public void setMountTargetDomain(String mountTargetDomain) {
        this.mountTargetDomain = mountTargetDomain;
    }
}
