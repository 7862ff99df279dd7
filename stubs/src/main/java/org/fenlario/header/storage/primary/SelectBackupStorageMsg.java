// Stands in for the host's SelectBackupStorageMsg: a message asking a primary storage to choose a backup storage for a volume's image.
package org.fenlario.header.storage.primary;

import java.util.List;
import org.fenlario.header.message.NeedReplyMessage;

public class SelectBackupStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    private String volumeUuid;
    private long requiredSize;
    private List<String> requiredBackupStorageTypes;

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }

    public long getRequiredSize() {
        return requiredSize;
    }

    public void setRequiredSize(long requiredSize) {
        this.requiredSize = requiredSize;
    }

    public List<String> getRequiredBackupStorageTypes() {
        return requiredBackupStorageTypes;
    }

    public void setRequiredBackupStorageTypes(List<String> requiredBackupStorageTypes) {
        this.requiredBackupStorageTypes = requiredBackupStorageTypes;
    }
}
