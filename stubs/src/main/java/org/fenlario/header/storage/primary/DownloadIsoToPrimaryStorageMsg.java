// Stands in for the host's DownloadIsoToPrimaryStorageMsg: a message asking a primary storage to bring an ISO to a host.
package org.fenlario.header.storage.primary;

import org.fenlario.header.vm.VmInstanceSpec;
import org.fenlario.header.message.NeedReplyMessage;

public class DownloadIsoToPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    private VmInstanceSpec.ImageSpec isoSpec;
    private String destHostUuid;

    public VmInstanceSpec.ImageSpec getIsoSpec() {
        return isoSpec;
    }

    public void setIsoSpec(VmInstanceSpec.ImageSpec isoSpec) {
        this.isoSpec = isoSpec;
    }

    public String getDestHostUuid() {
        return destHostUuid;
    }

    public void setDestHostUuid(String destHostUuid) {
        this.destHostUuid = destHostUuid;
    }
}
