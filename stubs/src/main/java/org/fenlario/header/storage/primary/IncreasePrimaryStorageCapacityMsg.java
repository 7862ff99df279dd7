// Stands in for the host's IncreasePrimaryStorageCapacityMsg: gives reserved capacity back to a primary storage (answered by the primary-storage manager).
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.NeedReplyMessage;

public class IncreasePrimaryStorageCapacityMsg extends NeedReplyMessage {
    private String primaryStorageUuid;
    private long diskSize;
    private boolean noOverProvisioning;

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

    public boolean isNoOverProvisioning() {
        return noOverProvisioning;
    }

    public void setNoOverProvisioning(boolean noOverProvisioning) {
        this.noOverProvisioning = noOverProvisioning;
    }
}
