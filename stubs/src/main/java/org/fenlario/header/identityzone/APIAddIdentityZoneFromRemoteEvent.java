// Stands in for the host's APIAddIdentityZoneFromRemoteEvent: the added identity zone.
package org.fenlario.header.identityzone;

import org.fenlario.header.message.APIEvent;

public class APIAddIdentityZoneFromRemoteEvent extends APIEvent {
    private IdentityZoneInventory inventory;

    public APIAddIdentityZoneFromRemoteEvent() {
    }

    public APIAddIdentityZoneFromRemoteEvent(String apiId) {
        super(apiId);
    }

    public IdentityZoneInventory getInventory() {
        return inventory;
    }

    public void setInventory(IdentityZoneInventory inventory) {
        this.inventory = inventory;
    }
}
