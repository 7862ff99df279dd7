// Stands in for the host's IncreasePrimaryStorageCapacityMsg: a message giving capacity back to a primary storage.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.Message;

public class IncreasePrimaryStorageCapacityMsg extends Message implements PrimaryStorageMessage {
    private String primaryStorageUuid;
    private long diskSize;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    public long getDiskSize() {
        return diskSize;
    }

    public void setDiskSize(long diskSize) {
        this.diskSize = diskSize;
    }

    private boolean noOverProvisioning;

    public boolean isNoOverProvisioning() {
        return noOverProvisioning;
    }

    public void setNoOverProvisioning(boolean noOverProvisioning) {
        this.noOverProvisioning = noOverProvisioning;
    }
}
