/*
 * Defines the REST request that adds an Aliyun NAS primary storage: it is posted to
 * /primary-storage/aliyun/nas with its fields under params and answered by the generic
 * add-primary-storage event. It extends the generic add message with the NAS file system, the
 * access group and an optional vSwitch, and it fixes the storage type.
 */
package org.fenlario.aliyun.nas.storage.message;

import org.springframework.http.HttpMethod;
import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupVO;
import org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemVO;
import org.fenlario.header.aliyun.network.vpc.EcsVSwitchVO;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.header.storage.primary.APIAddPrimaryStorageEvent;
import org.fenlario.header.storage.primary.APIAddPrimaryStorageMsg;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.tag.TagResourceType;

@TagResourceType(PrimaryStorageVO.class)
@RestRequest(
        path = "/primary-storage/aliyun/nas",
        method = HttpMethod.POST,
        responseClass = APIAddPrimaryStorageEvent.class,
        parameterName = "params"
)
public class APIAddAliyunNasPrimaryStorageMsg extends APIAddPrimaryStorageMsg {
    /**
     * All three uuids are marked for account checking; only vSwitchUuid is explicitly declared not
     * required.
     */
    @APIParam(resourceType = AliyunNasFileSystemVO.class, checkAccount = true)
    private String nasUuid;
    @APIParam(resourceType = AliyunNasAccessGroupVO.class, checkAccount = true)
    private String accessGroupUuid;
    @APIParam(resourceType = EcsVSwitchVO.class, checkAccount = true, required = false)
    private String vSwitchUuid;

    /**
     * Returns AliyunNAS whatever setType stored, so the inherited type field cannot pick another
     * storage type for this message.
     */
    @Override
    public String getType() {
        return "AliyunNAS";
    }

    public String getNasUuid() {
        return nasUuid;
    }

    public void setNasUuid(String nasUuid) {
        this.nasUuid = nasUuid;
    }

    public String getAccessGroupUuid() {
        return accessGroupUuid;
    }

    public void setAccessGroupUuid(String accessGroupUuid) {
        this.accessGroupUuid = accessGroupUuid;
    }

    public String getvSwitchUuid() {
        return vSwitchUuid;
    }

    public void setvSwitchUuid(String vSwitchUuid) {
        this.vSwitchUuid = vSwitchUuid;
    }

    /**
     * Sample request: vSwitchUuid is left unset because it is optional, and each uuid comes from
     * the inherited uuid() helper.
     */
    public static APIAddAliyunNasPrimaryStorageMsg __example__() {
        APIAddAliyunNasPrimaryStorageMsg msg = new APIAddAliyunNasPrimaryStorageMsg();
        msg.setName("aliyun nas primary storage");
        msg.setUrl("/opt/mnt");
        msg.setAccessGroupUuid(uuid());
        msg.setNasUuid(uuid());
        msg.setType("AliyunNAS");
        msg.setZoneUuid(uuid());
        return msg;
    }
}
