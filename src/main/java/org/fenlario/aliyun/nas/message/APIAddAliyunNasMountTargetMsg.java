/*
 * Request message for the PUT action on /nas/aliyun/mount that adds a mount target to a NAS file
 * system, identified by mountDomain and given a name. The reply is
 * APIAddAliyunNasMountTargetEvent.
 */
package org.fenlario.aliyun.nas.message;

import org.springframework.http.HttpMethod;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APICreateMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.header.tag.TagResourceType;
import org.fenlario.nas.NasFileSystemVO;
import org.fenlario.nas.NasMountTargetVO;
import org.fenlario.nas.NasTypeMountTargetMessage;

@Action(category = "aliyun.plugin")
@TagResourceType(NasMountTargetVO.class)
@RestRequest(
        path = "/nas/aliyun/mount",
        method = HttpMethod.PUT,
        isAction = true,
        responseClass = APIAddAliyunNasMountTargetEvent.class
)
public class APIAddAliyunNasMountTargetMsg extends APICreateMessage implements NasTypeMountTargetMessage {
    /**
     * Must reference a NasFileSystemVO, checked against the caller's account.
     */
    @APIParam(resourceType = NasFileSystemVO.class, checkAccount = true)
    private String nasFSUuid;
    /**
     * Both name and mountDomain are limited to 255 characters and reject empty strings.
     */
    @APIParam(maxLength = 255, emptyString = false)
    private String name;
    @APIParam(maxLength = 255, emptyString = false)
    private String mountDomain;

    /**
     * Always aliyun, the NAS type reported through NasTypeMountTargetMessage.
     */
    @Override
    public String getNasType() {
        return "aliyun";
    }

    public String getNasFSUuid() {
        return nasFSUuid;
    }

    public void setNasFSUuid(String nasFSUuid) {
        this.nasFSUuid = nasFSUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMountDomain() {
        return mountDomain;
    }

    public void setMountDomain(String mountDomain) {
        this.mountDomain = mountDomain;
    }

    /**
     * Sample with a random file system id, the name 'name' and an example mount domain.
     */
    public static APIAddAliyunNasMountTargetMsg __example__() {
        APIAddAliyunNasMountTargetMsg msg = new APIAddAliyunNasMountTargetMsg();
        msg.setNasFSUuid(uuid());
        msg.setName("name");
        msg.setMountDomain("test.aliyun-inner.com");
        return msg;
    }
}
