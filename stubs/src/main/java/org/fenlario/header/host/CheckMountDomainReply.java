// Stands in for the host's CheckMountDomainReply: whether the mount domain answered.
package org.fenlario.header.host;

import org.fenlario.header.message.MessageReply;

public class CheckMountDomainReply extends MessageReply {
    private Boolean active;

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
