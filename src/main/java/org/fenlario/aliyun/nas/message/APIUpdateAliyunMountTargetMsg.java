/*
 * Extends the generic mount-target update with an Aliyun access group. It is sent as a PUT action
 * whose response type is the generic APIUpdateNasMountTargetEvent, and its tags are bound to
 * NasMountTargetVO.
 */
package org.fenlario.aliyun.nas.message;

import org.springframework.http.HttpMethod;
import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupVO;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.header.tag.TagResourceType;
import org.fenlario.nas.APIUpdateNasMountTargetEvent;
import org.fenlario.nas.APIUpdateNasMountTargetMsg;
import org.fenlario.nas.NasMountTargetVO;

@Action(category = "aliyun.plugin")
@TagResourceType(NasMountTargetVO.class)
@RestRequest(
        path = "/nas/aliyun/mount",
        method = HttpMethod.PUT,
        isAction = true,
        responseClass = APIUpdateNasMountTargetEvent.class
)
public class APIUpdateAliyunMountTargetMsg extends APIUpdateNasMountTargetMsg {
    /**
     * The annotation ties this uuid to AliyunNasAccessGroupVO and asks for an account check.
     */
    @APIParam(resourceType = AliyunNasAccessGroupVO.class, checkAccount = true)
    private String accessGroupUuid;

    public String getAccessGroupUuid() {
        return accessGroupUuid;
    }

    public void setAccessGroupUuid(String accessGroupUuid) {
        this.accessGroupUuid = accessGroupUuid;
    }

    /**
     * setUuid is inherited from APIUpdateNasMountTargetMsg; the sample fills both uuids from
     * separate uuid() calls.
     */
    public static APIUpdateAliyunMountTargetMsg __example__() {
        APIUpdateAliyunMountTargetMsg msg = new APIUpdateAliyunMountTargetMsg();

        msg.setUuid(uuid());
        msg.setAccessGroupUuid(uuid());

        return msg;
    }
}
