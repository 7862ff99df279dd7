// Stands in for the host's DeleteVolumeBitsOnPrimaryStorageMsg: a message asking a primary storage to delete a volume's bits at a path.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.NeedReplyMessage;

public class DeleteVolumeBitsOnPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    private String installPath;
    private String hostUuid;
    private boolean folder;
    private String bitsUuid;
    private String bitsType;

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public boolean isFolder() {
        return folder;
    }

    public void setFolder(boolean folder) {
        this.folder = folder;
    }

    public String getBitsUuid() {
        return bitsUuid;
    }

    public void setBitsUuid(String bitsUuid) {
        this.bitsUuid = bitsUuid;
    }

    public String getBitsType() {
        return bitsType;
    }

    public void setBitsType(String bitsType) {
        this.bitsType = bitsType;
    }
}
