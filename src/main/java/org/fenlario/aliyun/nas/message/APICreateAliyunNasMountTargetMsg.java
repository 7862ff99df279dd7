/*
 * Request message for the POST action on /nas/aliyun/mount that creates a mount target. It extends
 * APICreateNasMountTargetMsg with a required access group and an optional vSwitch, is answered by
 * the generic APICreateNasMountTargetEvent, and getType reports aliyun.
 */
package org.fenlario.aliyun.nas.message;

import org.springframework.http.HttpMethod;
import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupVO;
import org.fenlario.header.aliyun.network.vpc.EcsVSwitchVO;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.header.tag.TagResourceType;
import org.fenlario.nas.APICreateNasMountTargetEvent;
import org.fenlario.nas.APICreateNasMountTargetMsg;
import org.fenlario.nas.NasMountTargetVO;

@TagResourceType(NasMountTargetVO.class)
@Action(category = "aliyun.plugin")
@RestRequest(
        path = "/nas/aliyun/mount",
        method = HttpMethod.POST,
        responseClass = APICreateNasMountTargetEvent.class,
        parameterName = "params"
)
public class APICreateAliyunNasMountTargetMsg extends APICreateNasMountTargetMsg {
    /**
     * Required, and it must reference an AliyunNasAccessGroupVO checked against the caller's
     * account.
     */
    @APIParam(resourceType = AliyunNasAccessGroupVO.class, checkAccount = true)
    private String nasAccessGroupUuid;
    /**
     * Optional, but any value given is declared to reference an EcsVSwitchVO checked against the
     * caller's account.
     */
    @APIParam(resourceType = EcsVSwitchVO.class, checkAccount = true, required = false)
    private String vSwitchUuid;

    public String getNasAccessGroupUuid() {
        return nasAccessGroupUuid;
    }

    public void setNasAccessGroupUuid(String nasAccessGroupUuid) {
        this.nasAccessGroupUuid = nasAccessGroupUuid;
    }

    public String getvSwitchUuid() {
        return vSwitchUuid;
    }

    public void setvSwitchUuid(String vSwitchUuid) {
        this.vSwitchUuid = vSwitchUuid;
    }

    /**
     * Fixed at aliyun for every instance.
     */
    @Override
    public String getType() {
        return "aliyun";
    }

    /**
     * The sample leaves vSwitchUuid null to show it can be omitted, and sets the file system id
     * and name through inherited setters.
     */
    public static APICreateAliyunNasMountTargetMsg __example__() {
        APICreateAliyunNasMountTargetMsg aliyunNasMountTargetMsg = new APICreateAliyunNasMountTargetMsg();
        aliyunNasMountTargetMsg.setNasAccessGroupUuid(uuid());
        aliyunNasMountTargetMsg.setName("name");
        aliyunNasMountTargetMsg.setDescription("description");
        aliyunNasMountTargetMsg.setNasFSUuid(uuid());
        return aliyunNasMountTargetMsg;
    }
}
