// Stands in for the host's CheckMountDomainReply: whether the mount domain answered.
package org.fenlario.header.host;

import org.fenlario.header.message.MessageReply;

public class CheckMountDomainReply extends MessageReply {
    private boolean active;

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
