// Stands in for the host's DownloadImageMsg: add an image to a backup storage from the image's url.
package org.fenlario.header.storage.backup;

import org.fenlario.header.image.ImageInventory;

public class DownloadImageMsg extends BackupStorageRequestMessage {
    private ImageInventory imageInventory;
    private String format;

    public ImageInventory getImageInventory() {
        return imageInventory;
    }

    public void setImageInventory(ImageInventory imageInventory) {
        this.imageInventory = imageInventory;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
