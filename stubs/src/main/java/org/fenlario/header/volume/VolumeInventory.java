// Stands in for the host's VolumeInventory: a volume as the host hands it to storages.
package org.fenlario.header.volume;

public class VolumeInventory {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }
}
