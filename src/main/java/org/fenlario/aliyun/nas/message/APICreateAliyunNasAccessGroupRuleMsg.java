/*
 * Request message for the POST action on /nas/aliyun/rule that adds one access rule to an access
 * group. The caller names the group and a source address, and may set the read/write mode and
 * priority, which otherwise default to RDWR and 1. The reply is
 * APICreateAliyunNasAccessGroupRuleEvent, and the NAS type is always aliyun.
 */
package org.fenlario.aliyun.nas.message;

import org.springframework.http.HttpMethod;
import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupVO;
import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessRuleVO;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APICreateMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.header.tag.TagResourceType;
import org.fenlario.nas.NasMessage;

/**
 * POST with parameterName params, unlike the PUT add actions in this package.
 */
@TagResourceType(AliyunNasAccessRuleVO.class)
@Action(category = "aliyun.plugin")
@RestRequest(
        path = "/nas/aliyun/rule",
        method = HttpMethod.POST,
        responseClass = APICreateAliyunNasAccessGroupRuleEvent.class,
        parameterName = "params"
)
public class APICreateAliyunNasAccessGroupRuleMsg extends APICreateMessage implements NasMessage {
    /**
     * Must reference an AliyunNasAccessGroupVO, checked against the caller's account.
     */
    @APIParam(resourceType = AliyunNasAccessGroupVO.class, checkAccount = true)
    private String accessGroupUuid;
    /**
     * No format constraint is declared for the source address.
     */
    @APIParam
    private String sourceCidrIp;
    /**
     * Optional: when omitted it stays RDWR, and any value given must be RDWR or RDONLY.
     */
    @APIParam(validValues = {"RDWR", "RDONLY"}, required = false)
    private String rwAccessType = "RDWR";
    /**
     * Optional: defaults to 1 and must lie in 1 to 100, so 0 or 101 are out of range.
     */
    @APIParam(required = false, numberRange = {1, 100L})
    private Integer priority = 1;

    public String getAccessGroupUuid() {
        return accessGroupUuid;
    }

    public void setAccessGroupUuid(String accessGroupUuid) {
        this.accessGroupUuid = accessGroupUuid;
    }

    public String getSourceCidrIp() {
        return sourceCidrIp;
    }

    public void setSourceCidrIp(String sourceCidrIp) {
        this.sourceCidrIp = sourceCidrIp;
    }

    public String getRwAccessType() {
        return rwAccessType;
    }

    public void setRwAccessType(String rwAccessType) {
        this.rwAccessType = rwAccessType;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    @Override
    public String getNasType() {
        return "aliyun";
    }

    public static APICreateAliyunNasAccessGroupRuleMsg __example__() {
        APICreateAliyunNasAccessGroupRuleMsg msg = new APICreateAliyunNasAccessGroupRuleMsg();
        msg.setAccessGroupUuid(uuid());
        msg.setSourceCidrIp("192.168.7.1");
        msg.setRwAccessType("RDWR");
        msg.setPriority(1);
        return msg;
    }
}
