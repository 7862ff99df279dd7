// Stands in for the host's ImageInventory: an image as the host hands it to storages, with its backup-storage copies.
package org.fenlario.header.image;

import java.util.ArrayList;
import java.util.List;

public class ImageInventory {
    private String uuid;
    private String url;
    private String format;
    private List<ImageBackupStorageRefInventory> backupStorageRefs = new ArrayList<>();

    public String getUuid() {
        return uuid;
    }

    public String getUrl() {
        return url;
    }

    public String getFormat() {
        return format;
    }

    public List<ImageBackupStorageRefInventory> getBackupStorageRefs() {
        return backupStorageRefs;
    }
}
