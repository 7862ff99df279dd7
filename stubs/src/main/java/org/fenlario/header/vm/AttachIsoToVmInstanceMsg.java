// Stands in for the host's AttachIsoToVmInstanceMsg: a message asking the VM service to put an ISO into a VM's CD-ROM.
package org.fenlario.header.vm;

import org.fenlario.header.message.NeedReplyMessage;

public class AttachIsoToVmInstanceMsg extends NeedReplyMessage {
    private String vmInstanceUuid;
    private String isoUuid;

    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public void setVmInstanceUuid(String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
    }

    public String getIsoUuid() {
        return isoUuid;
    }

    public void setIsoUuid(String isoUuid) {
        this.isoUuid = isoUuid;
    }
}
