/*
 * Reply to a partition update. The service writes the changed fields and reloads the record. It
 * then turns the record into this inventory and publishes the event, whose RestResponse mapping
 * sends the inventory as the body. The example holds sample values and random uuids.
 */
package org.fenlario.aliyun.pangu;

import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

@RestResponse(allTo = "inventory")
public class APIUpdateAliyunPanguPartitionEvent extends APIEvent {
    private AliyunPanguPartitionInventory inventory;

    public APIUpdateAliyunPanguPartitionEvent() {}

    /**
     * The apiId is the update request's message id, which links this reply to its request.
     */
    public APIUpdateAliyunPanguPartitionEvent(String apiId) { super(apiId); }

    public AliyunPanguPartitionInventory getInventory() {
        return inventory;
    }

    public void setInventory(AliyunPanguPartitionInventory inventory) {
        this.inventory = inventory;
    }

    public static APIUpdateAliyunPanguPartitionEvent __example__() {
        APIUpdateAliyunPanguPartitionEvent evt = new APIUpdateAliyunPanguPartitionEvent();

        AliyunPanguPartitionInventory inventory = new AliyunPanguPartitionInventory();
        inventory.setUuid(uuid());
        inventory.setAppName("BIGFILE_APPNAME");
        inventory.setPartitionName("BIGFILE_PARTNAME");
        inventory.setName("pangu");
        inventory.setDescription("description");
        inventory.setIdentityZoneUuid(uuid());
        evt.setInventory(inventory);

        return evt;
    }
}
