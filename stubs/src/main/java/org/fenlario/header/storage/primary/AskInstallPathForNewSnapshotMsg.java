// Stands in for the host's AskInstallPathForNewSnapshotMsg: a message asking a primary storage for the install path of a volume's new snapshot.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.volume.VolumeInventory;

public class AskInstallPathForNewSnapshotMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    private VolumeInventory volumeInventory;

    public VolumeInventory getVolumeInventory() {
        return volumeInventory;
    }

    public void setVolumeInventory(VolumeInventory volumeInventory) {
        this.volumeInventory = volumeInventory;
    }
}
