/*
 * Response event for creating one access rule, returning that rule as an
 * AliyunNasAccessRuleInventory.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessRuleInventory;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

/**
 * The REST reply is declared to come from inventory.
 */
@RestResponse(allTo = "inventory")
public class APICreateAliyunNasAccessGroupRuleEvent extends APIEvent {
    private AliyunNasAccessRuleInventory inventory;

    public AliyunNasAccessRuleInventory getInventory() {
        return inventory;
    }

    public void setInventory(AliyunNasAccessRuleInventory inventory) {
        this.inventory = inventory;
    }

    public APICreateAliyunNasAccessGroupRuleEvent(String apiId) { super(apiId); }

    /**
     * Null API id, so pass the request's id to the other constructor instead.
     */
    public APICreateAliyunNasAccessGroupRuleEvent() { super(null); }

    // __example__中提供调用示例
    public static APICreateAliyunNasAccessGroupRuleEvent __example__() {
        APICreateAliyunNasAccessGroupRuleEvent event = new APICreateAliyunNasAccessGroupRuleEvent();

        // Sample rule with priority 1, RDWR access, rule id 2, no_squash user access and a
        // single-host /32 source CIDR.
        AliyunNasAccessRuleInventory rule = new AliyunNasAccessRuleInventory();
        rule.setAccessGroupUuid(uuid());
        rule.setPriority(1);
        rule.setRule("RDWR");
        rule.setRuleId("2");
        rule.setUserAccess("no_squash");
        rule.setSourceCidr("10.1.0.5/32");
        event.setInventory(rule);
        return event;
    }

}
