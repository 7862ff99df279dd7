// Stands in for the host's APIQueryPrimaryStorageReply: the primary storages a query found.
package org.fenlario.header.storage.primary;

import java.util.List;

import org.fenlario.header.query.APIQueryReply;

public class APIQueryPrimaryStorageReply extends APIQueryReply {
    private List<PrimaryStorageInventory> inventories;

    public List<PrimaryStorageInventory> getInventories() {
        return inventories;
    }

    public void setInventories(List<PrimaryStorageInventory> inventories) {
        this.inventories = inventories;
    }
}
