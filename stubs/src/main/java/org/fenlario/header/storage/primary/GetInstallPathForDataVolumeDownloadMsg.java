// Stands in for the host's GetInstallPathForDataVolumeDownloadMsg: a message asking a primary storage where the data volume an image is downloaded to will lie.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.NeedReplyMessage;

public class GetInstallPathForDataVolumeDownloadMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;
    private String volumeUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }
}
