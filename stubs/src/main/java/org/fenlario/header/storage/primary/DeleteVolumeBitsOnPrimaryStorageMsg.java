// Stands in for the host's DeleteVolumeBitsOnPrimaryStorageMsg: deletes the bits at an install path of a primary storage.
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

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }
}
