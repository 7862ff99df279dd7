/*
 * Response event for the action that adds an access group. It carries one
 * AliyunNasAccessGroupInventory, including its list of access rules, back to the caller once the
 * add completes.
 */
package org.fenlario.aliyun.nas.message;

import java.util.Arrays;

import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupInventory;
import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessRuleInventory;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

/**
 * The annotation names inventory as the field the REST reply is built from.
 */
@RestResponse(allTo = "inventory")
public class APIAddAliyunNasAccessGroupEvent extends APIEvent {
    private AliyunNasAccessGroupInventory inventory;

    public AliyunNasAccessGroupInventory getInventory() {
        return inventory;
    }

    public void setInventory(AliyunNasAccessGroupInventory inventory) {
        this.inventory = inventory;
    }

    public APIAddAliyunNasAccessGroupEvent(String apiId) { super(apiId); }

    /**
     * The no-argument form passes a null API id, while the other constructor ties the event to the
     * request's id.
     */
    public APIAddAliyunNasAccessGroupEvent() { super(null); }

    // __example__中提供调用示例
    public static APIAddAliyunNasAccessGroupEvent __example__() {
        APIAddAliyunNasAccessGroupEvent event = new APIAddAliyunNasAccessGroupEvent();
        // The id is kept in a variable so the sample rule's accessGroupUuid points back at this
        // same group.
        String uuid = uuid();
        AliyunNasAccessGroupInventory inv = new AliyunNasAccessGroupInventory();
        inv.setUuid(uuid);
        inv.setDataCenterUuid(uuid());
        inv.setDescription("zstack");
        inv.setType("Classic");
        inv.setName("access-group");
        AliyunNasAccessRuleInventory rule = new AliyunNasAccessRuleInventory();
        rule.setAccessGroupUuid(uuid);
        rule.setPriority(1);
        rule.setRule("RDWR");
        rule.setRuleId("2");
        rule.setUserAccess("no_squash");
        rule.setSourceCidr("10.1.0.5/32");
        inv.setRules(Arrays.asList(rule));

        event.setInventory(inv);
        return event;
    }

}
