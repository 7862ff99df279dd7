// Stands in for the host's PrimaryStorageDeletionMsg: deletes a primary storage (part of a cascade).
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.NeedReplyMessage;

public class PrimaryStorageDeletionMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;
    private boolean forceDelete;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    public boolean isForceDelete() {
        return forceDelete;
    }

    public void setForceDelete(boolean forceDelete) {
        this.forceDelete = forceDelete;
    }
}
