/*
 * Carries access-group query results as AliyunNasAccessGroupInventory entries, and each entry can
 * hold its own AliyunNasAccessRuleInventory rules. The REST annotation maps the whole response
 * body to that list.
 */
package org.fenlario.aliyun.nas.message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupInventory;
import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessRuleInventory;
import org.fenlario.header.query.APIQueryReply;
import org.fenlario.header.rest.RestResponse;

@RestResponse(allTo = "inventories")
public class APIQueryAliyunNasAccessGroupReply extends APIQueryReply {
    /**
     * Empty by default, so a query that matches nothing still yields an empty list unless the
     * setter stores null.
     */
    private List<AliyunNasAccessGroupInventory> inventories = new ArrayList<>();

    public List<AliyunNasAccessGroupInventory> getInventories() {
        return inventories;
    }

    public void setInventories(List<AliyunNasAccessGroupInventory> inventories) {
        this.inventories = inventories;
    }

    public static APIQueryAliyunNasAccessGroupReply __example__() {
        APIQueryAliyunNasAccessGroupReply reply = new APIQueryAliyunNasAccessGroupReply();

        // Kept in a variable because the group and its rule must share it: the rule's
        // accessGroupUuid points back to the group's uuid.
        String uuid = uuid();

        AliyunNasAccessGroupInventory group = new AliyunNasAccessGroupInventory();

        group.setUuid(uuid);
        // A separate call to uuid(), independent of the group's own uuid.
        group.setDataCenterUuid(uuid());
        group.setDescription("zstack");
        group.setType("Classic");
        group.setName("access-group");

        AliyunNasAccessRuleInventory rule = new AliyunNasAccessRuleInventory();

        rule.setAccessGroupUuid(uuid);
        rule.setPriority(1);
        rule.setRule("RDWR");
        rule.setRuleId("2");
        rule.setUserAccess("no_squash");
        // A /32 prefix covers exactly one host address, here 10.1.0.5.
        rule.setSourceCidr("10.1.0.5/32");

        // Rules are nested inside the group instead of being listed separately in the reply.
        group.setRules(Arrays.asList(rule));
        reply.setInventories(Arrays.asList(group));

        return reply;
    }
}
