// Stands in for the host's HybridNeedReplyMessage: a host-internal message that carries the caller's session.
package org.fenlario.hybrid.core;

import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.NeedReplyMessage;

public class HybridNeedReplyMessage extends NeedReplyMessage {
    private SessionInventory session;

    public SessionInventory getSession() {
        return session;
    }

    public void setSession(SessionInventory session) {
        this.session = session;
    }
}
