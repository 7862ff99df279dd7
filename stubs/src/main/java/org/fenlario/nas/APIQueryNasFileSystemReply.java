// Stands in for the host's APIQueryNasFileSystemReply.
package org.fenlario.nas;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.query.APIQueryReply;

public class APIQueryNasFileSystemReply extends APIQueryReply {
    private List<NasFileSystemInventory> inventories = new ArrayList<>();

    public List<NasFileSystemInventory> getInventories() {
        return inventories;
    }

    public void setInventories(List<NasFileSystemInventory> inventories) {
        this.inventories = inventories;
    }
}
