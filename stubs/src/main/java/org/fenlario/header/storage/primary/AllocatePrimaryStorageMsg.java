// Stands in for the host's AllocatePrimaryStorageMsg: a message taking capacity from a primary storage.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.NeedReplyMessage;

public class AllocatePrimaryStorageMsg extends NeedReplyMessage {
    private String requiredPrimaryStorageUuid;
    private long size;
    private String purpose;
    private boolean noOverProvisioning;

    public String getRequiredPrimaryStorageUuid() {
        return requiredPrimaryStorageUuid;
    }

    public void setRequiredPrimaryStorageUuid(String requiredPrimaryStorageUuid) {
        this.requiredPrimaryStorageUuid = requiredPrimaryStorageUuid;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public boolean isNoOverProvisioning() {
        return noOverProvisioning;
    }

    public void setNoOverProvisioning(boolean noOverProvisioning) {
        this.noOverProvisioning = noOverProvisioning;
    }
}
