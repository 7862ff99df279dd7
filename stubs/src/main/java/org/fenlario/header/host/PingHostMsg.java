// Stands in for the host's PingHostMsg: checks that a host's agent answers.
package org.fenlario.header.host;

import org.fenlario.header.message.NeedReplyMessage;

public class PingHostMsg extends NeedReplyMessage implements HostMessage {
    private String hostUuid;

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }
}
