/*
 * Defines the event that carries one AliyunNasAccessGroupInventory, and the REST annotation maps
 * the whole response body to it.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupInventory;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

@RestResponse(allTo = "inventory")
public class APIUpdateAliyunNasAccessGroupEvent extends APIEvent {
    private AliyunNasAccessGroupInventory inventory;

    public AliyunNasAccessGroupInventory getInventory() {
        return inventory;
    }

    public void setInventory(AliyunNasAccessGroupInventory inventory) {
        this.inventory = inventory;
    }

    /**
     * Passes the given API id on to APIEvent.
     */
    public APIUpdateAliyunNasAccessGroupEvent(String apiId) {
        super(apiId);
    }

    /**
     * The no-argument form passes a null API id; __example__ uses it.
     */
    public APIUpdateAliyunNasAccessGroupEvent() {
        super(null);
    }

    /**
     * Sample event with one Classic group; no rules are attached to it.
     */
    public static APIUpdateAliyunNasAccessGroupEvent __example__() {
        APIUpdateAliyunNasAccessGroupEvent event = new APIUpdateAliyunNasAccessGroupEvent();

        String uuid = uuid();

        AliyunNasAccessGroupInventory group = new AliyunNasAccessGroupInventory();

        group.setUuid(uuid);
        group.setDataCenterUuid(uuid());
        group.setDescription("zstack");
        group.setType("Classic");
        group.setName("access-group");

        event.setInventory(group);

        return event;
    }
}
