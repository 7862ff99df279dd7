// Stands in for the host's CommitVolumeAsImageReply: the image committed.
package org.fenlario.header.storage.primary;

import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.message.MessageReply;

public class CommitVolumeAsImageReply extends MessageReply {

    private ImageInventory inventory;

    public ImageInventory getInventory() {
        return inventory;
    }

    public void setInventory(ImageInventory inventory) {
        this.inventory = inventory;
    }
}
