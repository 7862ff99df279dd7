// Stands in for the host's HybridCascadeAction: a cascade action that carries the caller's session.
package org.fenlario.hybrid.core;

import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.header.identity.SessionInventory;

public class HybridCascadeAction extends CascadeAction {
    private SessionInventory session;

    public SessionInventory getSession() {
        return session;
    }

    public void setSession(SessionInventory session) {
        this.session = session;
    }

    @Override
    public CascadeAction copy() {
        HybridCascadeAction action = new HybridCascadeAction();
        copyTo(action);
        action.setSession(session);
        return action;
    }
}
