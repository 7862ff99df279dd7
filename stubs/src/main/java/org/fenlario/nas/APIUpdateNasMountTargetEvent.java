// Stands in for the host's APIUpdateNasMountTargetEvent: the answer to updating a NAS mount target.
package org.fenlario.nas;

import org.fenlario.header.message.APIEvent;

public class APIUpdateNasMountTargetEvent extends APIEvent {
    private NasMountTargetInventory inventory;

    public APIUpdateNasMountTargetEvent() {
    }

    public APIUpdateNasMountTargetEvent(String apiId) {
        super(apiId);
    }

    public NasMountTargetInventory getInventory() {
        return inventory;
    }

    public void setInventory(NasMountTargetInventory inventory) {
        this.inventory = inventory;
    }
}
