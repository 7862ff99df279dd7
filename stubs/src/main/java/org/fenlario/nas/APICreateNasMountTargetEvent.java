// Stands in for the host's APICreateNasMountTargetEvent: the answer to creating a NAS mount target.
package org.fenlario.nas;

import org.fenlario.header.message.APIEvent;

public class APICreateNasMountTargetEvent extends APIEvent {
    private NasMountTargetInventory inventory;

    public APICreateNasMountTargetEvent() {
    }

    public APICreateNasMountTargetEvent(String apiId) {
        super(apiId);
    }

    public NasMountTargetInventory getInventory() {
        return inventory;
    }

    public void setInventory(NasMountTargetInventory inventory) {
        this.inventory = inventory;
    }
}
