/*
 * Carries a REST DELETE request for one access-group rule, whose uuid fills the {uuid} placeholder
 * in the path, and names APIDeleteAliyunNasAccessGroupRuleEvent as the response type. It also
 * reports its NAS type so it can be handled as a NasMessage.
 */
package org.fenlario.aliyun.nas.message;

import org.springframework.http.HttpMethod;
import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessRuleVO;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APIDeleteMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.nas.NasMessage;

@Action(category = "aliyun.plugin")
@RestRequest(
        path = "/nas/access/rule/{uuid}",
        method = HttpMethod.DELETE,
        responseClass = APIDeleteAliyunNasAccessGroupRuleEvent.class
)
public class APIDeleteAliyunNasAccessGroupRuleMsg extends APIDeleteMessage implements NasMessage {
    /**
     * The annotation names AliyunNasAccessRuleVO as the resource type of this uuid and asks for an
     * account check.
     */
    @APIParam(resourceType = AliyunNasAccessRuleVO.class, checkAccount = true)
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getNasType() {
        return "aliyun";
    }

    /**
     * Sample message with only the rule uuid set, taken from uuid().
     */
    public static APIDeleteAliyunNasAccessGroupRuleMsg __example__() {
        APIDeleteAliyunNasAccessGroupRuleMsg msg = new APIDeleteAliyunNasAccessGroupRuleMsg();

        msg.setUuid(uuid());

        return msg;
    }
}
