// Stands in for the host's MigrateVmMsg: a message asking the VM service to move a running VM to another host.
package org.fenlario.header.vm;

import org.fenlario.header.message.NeedReplyMessage;

public class MigrateVmMsg extends NeedReplyMessage {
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
