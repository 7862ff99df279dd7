// Stands in for the host's DeleteIsoFromPrimaryStorageMsg: a message asking a primary storage to delete an ISO's bits.
package org.fenlario.header.storage.primary;

import org.fenlario.header.vm.VmInstanceSpec;
import org.fenlario.header.message.NeedReplyMessage;

public class DeleteIsoFromPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    private VmInstanceSpec.ImageSpec isoSpec;

    public VmInstanceSpec.ImageSpec getIsoSpec() {
        return isoSpec;
    }

    public void setIsoSpec(VmInstanceSpec.ImageSpec isoSpec) {
        this.isoSpec = isoSpec;
    }
}
