/*
 * Request to update a NAS mount target, addressed by file system id plus mount domain and carrying
 * a group name; all three are plain unchecked strings.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class UpdateAliyunNasMountTargetMsg extends ProcessAliyunMsg implements AliyunNasMessage{
    private String fileSystemId;
    private String mountDomain;
    private String groupName;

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

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
