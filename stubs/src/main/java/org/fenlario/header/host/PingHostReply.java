// Stands in for the host's PingHostReply: whether the host answered.
package org.fenlario.header.host;

import org.fenlario.header.message.MessageReply;

public class PingHostReply extends MessageReply {
    private boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
