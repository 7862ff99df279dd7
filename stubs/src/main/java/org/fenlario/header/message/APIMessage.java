// Stands in for the host's APIMessage: a user's call, carrying the caller's session.
package org.fenlario.header.message;

import org.fenlario.header.identity.SessionInventory;

public abstract class APIMessage extends NeedReplyMessage {
    private SessionInventory session;

    public SessionInventory getSession() {
        return session;
    }

    public void setSession(SessionInventory session) {
        this.session = session;
    }
}
