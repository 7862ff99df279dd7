// Stands in for the host's CreateImageCacheFromVolumeOnPrimaryStorageMsg: a message asking a primary storage to make an image cache from a volume.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.NeedReplyMessage;

public class CreateImageCacheFromVolumeOnPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }
}
