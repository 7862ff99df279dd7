/*
 * Describes a synchronous GET for access groups as they exist remotely in one data center,
 * answered by APIGetAliyunNasAccessGroupRemoteReply. The data center uuid is the key parameter,
 * and a group name can optionally narrow the request.
 */
package org.fenlario.aliyun.nas.message;

import org.springframework.http.HttpMethod;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.message.APISyncCallMessage;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.nas.NasMessage;

@Action(category = "aliyun.plugin", names = "read")
@RestRequest(
        path = "/nas/aliyun/access/remote",
        method = HttpMethod.GET,
        responseClass = APIGetAliyunNasAccessGroupRemoteReply.class
)
public class APIGetAliyunNasAccessGroupRemoteMsg extends APISyncCallMessage implements NasMessage {
    /**
     * The annotation ties this uuid to DataCenterVO and asks for an account check.
     */
    @APIParam(resourceType = DataCenterVO.class, checkAccount = true)
    private String dataCenterUuid;
    /**
     * Marked not required, with emptyString set to false.
     */
    @APIParam(emptyString = false, required = false)
    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    /**
     * Fixed to "aliyun", the value every NasMessage in this package returns.
     */
    @Override
    public String getNasType() {
        return "aliyun";
    }

    /**
     * Sample request with only the data center uuid set; the group name stays null.
     */
    public static APIGetAliyunNasAccessGroupRemoteMsg __example__() {
        APIGetAliyunNasAccessGroupRemoteMsg msg = new APIGetAliyunNasAccessGroupRemoteMsg();

        msg.setDataCenterUuid(uuid());

        return msg;
    }
}
