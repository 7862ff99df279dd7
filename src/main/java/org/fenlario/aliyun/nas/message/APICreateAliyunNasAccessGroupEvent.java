/*
 * Response event for creating an access group, carrying one AliyunNasAccessGroupInventory. Unlike
 * the add event's sample, this one fills in no rules.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupInventory;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

/**
 * The annotation points the REST reply at the inventory field.
 */
@RestResponse(allTo = "inventory")
public class APICreateAliyunNasAccessGroupEvent extends APIEvent {
    private AliyunNasAccessGroupInventory inventory;

    public AliyunNasAccessGroupInventory getInventory() {
        return inventory;
    }

    public void setInventory(AliyunNasAccessGroupInventory inventory) {
        this.inventory = inventory;
    }

    public APICreateAliyunNasAccessGroupEvent(String apiId) { super(apiId); }

    /**
     * Null API id, while the String constructor binds the event to its request.
     */
    public APICreateAliyunNasAccessGroupEvent() { super(null); }

    // __example__中提供调用示例
    public static APICreateAliyunNasAccessGroupEvent __example__() {
        APICreateAliyunNasAccessGroupEvent event = new APICreateAliyunNasAccessGroupEvent();
        String uuid = uuid();
        AliyunNasAccessGroupInventory inv = new AliyunNasAccessGroupInventory();
        // The group id comes from one uuid() call and the data center id from another.
        inv.setUuid(uuid);
        inv.setDataCenterUuid(uuid());
        inv.setDescription("zstack");
        inv.setType("Classic");
        inv.setName("access-group");

        event.setInventory(inv);
        return event;
    }

}
