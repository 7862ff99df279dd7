// Stands in for the host's CreateTemplateFromVolumeOnPrimaryStorageMsg: a message of the volume side (only its target storage so far).
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.NeedReplyMessage;

public class CreateTemplateFromVolumeOnPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }
}
