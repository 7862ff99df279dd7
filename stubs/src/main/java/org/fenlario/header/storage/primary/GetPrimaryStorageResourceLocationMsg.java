// Stands in for the host's GetPrimaryStorageResourceLocationMsg: a message asking a primary storage where a resource on it lies.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.NeedReplyMessage;

public class GetPrimaryStorageResourceLocationMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }
}
