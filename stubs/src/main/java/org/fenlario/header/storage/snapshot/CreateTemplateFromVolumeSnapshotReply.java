// Stands in for the host's CreateTemplateFromVolumeSnapshotReply: the template made.
package org.fenlario.header.storage.snapshot;

import org.fenlario.header.message.MessageReply;
import org.fenlario.header.image.ImageInventory;

public class CreateTemplateFromVolumeSnapshotReply extends MessageReply {
    private ImageInventory inventory;

    public ImageInventory getInventory() {
        return inventory;
    }

    public void setInventory(ImageInventory inventory) {
        this.inventory = inventory;
    }
}
