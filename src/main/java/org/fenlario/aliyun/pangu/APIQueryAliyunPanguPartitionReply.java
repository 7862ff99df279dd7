/*
 * Reply to a partition query: a list of inventories that the RestResponse mapping returns under
 * inventories as the body. The example holds one sample inventory with placeholder names and
 * random uuids.
 */
package org.fenlario.aliyun.pangu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.fenlario.header.query.APIQueryReply;
import org.fenlario.header.rest.RestResponse;

@RestResponse(allTo = "inventories")
public class APIQueryAliyunPanguPartitionReply extends APIQueryReply {
    /**
     * Starts as an empty list, so a query with no matches returns an empty list, not null; the
     * getter returns this same list object.
     */
    private List<AliyunPanguPartitionInventory> inventories = new ArrayList<>();

    public List<AliyunPanguPartitionInventory> getInventories() { return inventories; }

    public void setInventories(List<AliyunPanguPartitionInventory> inventories) {
        this.inventories = inventories;
    }

    public static APIQueryAliyunPanguPartitionReply __example__() {
        APIQueryAliyunPanguPartitionReply reply = new APIQueryAliyunPanguPartitionReply();
        AliyunPanguPartitionInventory inventory = new AliyunPanguPartitionInventory();
        inventory.setUuid(uuid());
        inventory.setAppName("BIGFILE_APPNAME");
        inventory.setPartitionName("BIGFILE_PARTNAME");
        inventory.setName("pangu");
        inventory.setDescription("description");
        inventory.setIdentityZoneUuid(uuid());
        // Arrays.asList gives a fixed-size list, so adding to the example reply's inventories
        // afterwards throws UnsupportedOperationException.
        reply.setInventories(Arrays.asList(inventory));
        return reply;
    }
}
