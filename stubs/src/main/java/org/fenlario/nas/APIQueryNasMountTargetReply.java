// Stands in for the host's APIQueryNasMountTargetReply.
package org.fenlario.nas;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.query.APIQueryReply;

public class APIQueryNasMountTargetReply extends APIQueryReply {
    private List<NasMountTargetInventory> inventories = new ArrayList<>();

    public List<NasMountTargetInventory> getInventories() {
        return inventories;
    }

    public void setInventories(List<NasMountTargetInventory> inventories) {
        this.inventories = inventories;
    }
}
