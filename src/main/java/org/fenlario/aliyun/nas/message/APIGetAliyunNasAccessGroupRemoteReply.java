/*
 * Holds the answer to the remote access-group lookup as a list of AliyunNasAccessGroupProperty,
 * and the REST annotation maps the whole response body to that list.
 */
package org.fenlario.aliyun.nas.message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.fenlario.header.message.APIReply;
import org.fenlario.header.rest.RestResponse;

@RestResponse(allTo = "inventories")
public class APIGetAliyunNasAccessGroupRemoteReply extends APIReply {
    /**
     * Starts as an empty list, so a new reply carries an empty list rather than null until the
     * setter replaces it.
     */
    List<AliyunNasAccessGroupProperty> inventories = new ArrayList<>();

    public List<AliyunNasAccessGroupProperty> getInventories() {
        return inventories;
    }

    public void setInventories(List<AliyunNasAccessGroupProperty> inventories) {
        this.inventories = inventories;
    }

    /**
     * Sample reply with one Classic-network group that reports a rule count of 1.
     */
    public static APIGetAliyunNasAccessGroupRemoteReply __example__() {
        APIGetAliyunNasAccessGroupRemoteReply reply = new APIGetAliyunNasAccessGroupRemoteReply();

        AliyunNasAccessGroupProperty group = new AliyunNasAccessGroupProperty();
        group.setNetworkType("Classic");
        group.setDescription("zstack");
        group.setRuleCount(1);
        group.setName("access-group");

        reply.setInventories(Arrays.asList(group));
        return reply;
    }
}
