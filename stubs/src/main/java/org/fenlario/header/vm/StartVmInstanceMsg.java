// Stands in for the host's StartVmInstanceMsg: a message asking the VM service to start a VM on a host.
package org.fenlario.header.vm;

import org.fenlario.header.message.NeedReplyMessage;

public class StartVmInstanceMsg extends NeedReplyMessage {
    private String vmInstanceUuid;
    private String hostUuid;

    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public void setVmInstanceUuid(String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }
}
