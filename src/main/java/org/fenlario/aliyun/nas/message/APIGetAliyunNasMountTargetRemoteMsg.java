/*
 * Describes a synchronous GET for the mount targets of one NAS file system, answered by
 * APIGetAliyunNasMountTargetRemoteReply. It is keyed by the file system's uuid rather than by a
 * data center, and it implements NasTypeMountTargetMessage. An optional mount domain can narrow
 * the request to one target.
 */
package org.fenlario.aliyun.nas.message;

import org.springframework.http.HttpMethod;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.message.APISyncCallMessage;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.nas.NasFileSystemVO;
import org.fenlario.nas.NasTypeMountTargetMessage;

@Action(category = "aliyun.plugin", names = "read")
@RestRequest(
        path = "/nas/aliyun/mount/remote",
        method = HttpMethod.GET,
        responseClass = APIGetAliyunNasMountTargetRemoteReply.class
)
public class APIGetAliyunNasMountTargetRemoteMsg extends APISyncCallMessage implements NasTypeMountTargetMessage {
    /**
     * The annotation ties this uuid to NasFileSystemVO and asks for an account check.
     */
    @APIParam(resourceType = NasFileSystemVO.class, checkAccount = true)
    private String nasFSUuid;
    /**
     * Marked not required, with emptyString set to false; the example leaves it null.
     */
    @APIParam(emptyString = false, required = false)
    private String mountDomain;

    public String getNasFSUuid() {
        return nasFSUuid;
    }

    public void setNasFSUuid(String nasFSUuid) {
        this.nasFSUuid = nasFSUuid;
    }

    public String getMountDomain() {
        return mountDomain;
    }

    public void setMountDomain(String mountDomain) {
        this.mountDomain = mountDomain;
    }

    /**
     * Fixed to "aliyun", like the other NAS messages in this package.
     */
    @Override
    public String getNasType() {
        return "aliyun";
    }

    /**
     * Sample request that sets only the file system uuid.
     */
    public static APIGetAliyunNasMountTargetRemoteMsg __example__() {
        APIGetAliyunNasMountTargetRemoteMsg msg = new APIGetAliyunNasMountTargetRemoteMsg();

        msg.setNasFSUuid(uuid());

        return msg;
    }
}
