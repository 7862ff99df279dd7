/*
 * Carries the result of adding a partition record back to the caller. The service fills the
 * inventory from the saved record and then publishes this event. The RestResponse mapping sends
 * that inventory as the whole response body. The example method builds a sample event with
 * placeholder names and random uuids.
 */
package org.fenlario.aliyun.pangu;

import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

@RestResponse(allTo = "inventory")
public class APIAddAliyunPanguPartitionEvent extends APIEvent {
    private AliyunPanguPartitionInventory inventory;

    public APIAddAliyunPanguPartitionEvent() {}

    /**
     * The service passes the add request's message id here, so the event is matched to that
     * request.
     */
    public APIAddAliyunPanguPartitionEvent(String apiId) { super(apiId); }

    public AliyunPanguPartitionInventory getInventory() {
        return inventory;
    }

    public void setInventory(AliyunPanguPartitionInventory inventory) {
        this.inventory = inventory;
    }

    public static APIAddAliyunPanguPartitionEvent __example__() {
        APIAddAliyunPanguPartitionEvent evt = new APIAddAliyunPanguPartitionEvent();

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
