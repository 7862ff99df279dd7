// Stands in for the host's CheckMountDomainMsg: asks a host whether a NAS mount domain answers.
package org.fenlario.header.host;

import org.fenlario.header.message.NeedReplyMessage;

public class CheckMountDomainMsg extends NeedReplyMessage implements HostMessage {
    private String hostUuid;
    private String mountDomain;
    private long wait = 30000;

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public String getMountDomain() {
        return mountDomain;
    }

    public void setMountDomain(String mountDomain) {
        this.mountDomain = mountDomain;
    }

    public long getWait() {
        return wait;
    }

    public void setWait(long wait) {
        this.wait = wait;
    }
}
