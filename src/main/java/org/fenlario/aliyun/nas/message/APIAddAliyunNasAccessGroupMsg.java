/*
 * Request message for the PUT action on /nas/aliyun/access, which adds an access group named
 * groupName under a data center and is answered by APIAddAliyunNasAccessGroupEvent.
 */
package org.fenlario.aliyun.nas.message;

import org.springframework.http.HttpMethod;
import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupVO;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APICreateMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.header.tag.TagResourceType;
import org.fenlario.nas.NasMessage;

@Action(category = "aliyun.plugin")
@TagResourceType(AliyunNasAccessGroupVO.class)
@RestRequest(
        path = "/nas/aliyun/access",
        method = HttpMethod.PUT,
        isAction = true,
        responseClass = APIAddAliyunNasAccessGroupEvent.class
)
public class APIAddAliyunNasAccessGroupMsg extends APICreateMessage implements NasMessage {
    /**
     * Declared to reference a DataCenterVO, with the caller's account checked against it.
     */
    @APIParam(resourceType = DataCenterVO.class, checkAccount = true)
    private String dataCenterUuid;
    /**
     * At most 255 characters, and an empty string is rejected.
     */
    @APIParam(maxLength = 255, emptyString = false)
    private String groupName;

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Always returns aliyun, the NAS type this request reports through NasMessage.
     */
    @Override
    public String getNasType() {
        return "aliyun";
    }

    /**
     * Sample request with a random data center id and the group name 'name'.
     */
    public static APIAddAliyunNasAccessGroupMsg __example__() {
        APIAddAliyunNasAccessGroupMsg msg = new APIAddAliyunNasAccessGroupMsg();
        msg.setDataCenterUuid(uuid());
        msg.setGroupName("name");
        return msg;
    }
}
