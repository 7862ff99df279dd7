package org.fenlario.aliyun.nas.message;

import org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemVO;

/**
 * One file system as the cloud lists it. createDate is the cloud's CreateTime string, parsed by the
 * readers.
 */
public class AliyunNasFileSystemProperty {
    private String fileSystemId;
    private String description;
    private String storageType;
    private String protocol;
    private String createDate;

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

    public String getStorageType() {
        return storageType;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Equal when fileSystemId matches. An AliyunNasFileSystemVO is also compared by its file system
     * id. A null fileSystemId here throws NullPointerException for either type.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AliyunNasFileSystemVO) {
            AliyunNasFileSystemVO target = (AliyunNasFileSystemVO) obj;
            return fileSystemId.equals(target.getFileSystemId());
        } else if (obj instanceof AliyunNasFileSystemProperty) {
            return fileSystemId.equals(((AliyunNasFileSystemProperty) obj).getFileSystemId());
        } else {
            // Any other type falls back to Object identity.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        return fileSystemId == null ? 0 : fileSystemId.hashCode();
    }
}
