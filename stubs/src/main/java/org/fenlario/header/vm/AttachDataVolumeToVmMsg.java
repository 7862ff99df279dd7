// Stands in for the host's AttachDataVolumeToVmMsg: a message asking the VM service to attach a data volume to a VM.
package org.fenlario.header.vm;

import org.fenlario.header.message.NeedReplyMessage;

public class AttachDataVolumeToVmMsg extends NeedReplyMessage {
    private String vmInstanceUuid;
    private String volumeUuid;

    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public void setVmInstanceUuid(String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
    }

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }
}
