// Stands in for the host's TakeSnapshotReply: the snapshot taken and the volume's new path.
package org.fenlario.header.storage.primary;

import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.message.MessageReply;

public class TakeSnapshotReply extends MessageReply {

    private String newVolumeInstallPath;
    private VolumeSnapshotInventory inventory;

    public String getNewVolumeInstallPath() {
        return newVolumeInstallPath;
    }

    public void setNewVolumeInstallPath(String newVolumeInstallPath) {
        this.newVolumeInstallPath = newVolumeInstallPath;
    }

    public VolumeSnapshotInventory getInventory() {
        return inventory;
    }

    public void setInventory(VolumeSnapshotInventory inventory) {
        this.inventory = inventory;
    }
}
