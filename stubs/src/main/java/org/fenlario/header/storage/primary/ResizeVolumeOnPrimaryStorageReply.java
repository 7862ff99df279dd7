// Stands in for the host's ResizeVolumeOnPrimaryStorageReply: the resized volume.
package org.fenlario.header.storage.primary;

import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.message.MessageReply;

public class ResizeVolumeOnPrimaryStorageReply extends MessageReply {

    private VolumeInventory volume;

    public VolumeInventory getVolume() {
        return volume;
    }

    public void setVolume(VolumeInventory volume) {
        this.volume = volume;
    }
}
