// Stands in for the host's StopVmInstanceMsg: a message asking the VM service to stop a VM and release its resources.
package org.fenlario.header.vm;

import org.fenlario.header.message.NeedReplyMessage;

public class StopVmInstanceMsg extends NeedReplyMessage {
    private String vmInstanceUuid;

    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public void setVmInstanceUuid(String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
    }
}
