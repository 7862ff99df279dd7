// Stands in for the host's APIReconnectHostEvent: the reconnected host.
package org.fenlario.header.host;

import org.fenlario.header.message.APIEvent;

public class APIReconnectHostEvent extends APIEvent {
    private HostInventory inventory;

    public HostInventory getInventory() {
        return inventory;
    }

    public void setInventory(HostInventory inventory) {
        this.inventory = inventory;
    }
}
