// Stands in for the host's DetachDataVolumeFromVmMsg: a message asking the VM service to detach a data volume from its VM.
package org.fenlario.header.vm;

import org.fenlario.header.message.NeedReplyMessage;

public class DetachDataVolumeFromVmMsg extends NeedReplyMessage {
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
