/*
 * Request to add an EBS primary storage by POST, tagged as a primary-storage resource. It can link
 * a Pangu partition and an identity zone, both checked against the caller's account, pick a
 * default IO type, and carry a TDC config as text. The type is fixed to AliyunEBS in two places:
 * it is set in the constructor and returned as a constant by an overridden getter.
 */
package org.fenlario.aliyun.ebs.message;

import org.springframework.http.HttpMethod;
import org.fenlario.aliyun.pangu.AliyunPanguPartitionVO;
import org.fenlario.header.identity.Action;
import org.fenlario.header.identityzone.IdentityZoneVO;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.header.storage.primary.APIAddPrimaryStorageEvent;
import org.fenlario.header.storage.primary.APIAddPrimaryStorageMsg;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.tag.TagResourceType;

@TagResourceType(PrimaryStorageVO.class)
@RestRequest(
        path = "/primary-storage/aliyun/ebs",
        method = HttpMethod.POST,
        responseClass = APIAddPrimaryStorageEvent.class,
        parameterName = "params"
)
@Action(category = "aliyun.plugin")
public class APIAddAliyunEbsPrimaryStorageMsg extends APIAddPrimaryStorageMsg {
    /**
     * Optional; when given, it must name a Pangu partition record the account may use.
     */
    @APIParam(required = false, resourceType = AliyunPanguPartitionVO.class, checkAccount = true)
    private String panguPartitionUuid;
    /**
     * Optional; when given, it must name an identity zone record the account may use.
     */
    @APIParam(required = false, resourceType = IdentityZoneVO.class, checkAccount = true)
    private String identityZoneUuid;
    /**
     * Only io7 or io8 are accepted, and the field may be left out.
     */
    @APIParam(required = false, validValues = {"io7", "io8"})
    private String defaultIoType;
    /**
     * Annotated with no options, so the framework's default parameter rules apply to the TDC
     * config text.
     */
    @APIParam
    private String tdcConfigContent;

    public String getPanguPartitionUuid() {
        return panguPartitionUuid;
    }

    public void setPanguPartitionUuid(String panguPartitionUuid) {
        this.panguPartitionUuid = panguPartitionUuid;
    }

    public String getDefaultIoType() {
        return defaultIoType;
    }

    public void setDefaultIoType(String defaultIoType) {
        this.defaultIoType = defaultIoType;
    }

    public APIAddAliyunEbsPrimaryStorageMsg() {
        setType("AliyunEBS");
    }

    public String getIdentityZoneUuid() {
        return identityZoneUuid;
    }

    public void setIdentityZoneUuid(String identityZoneUuid) {
        this.identityZoneUuid = identityZoneUuid;
    }

    public String getTdcConfigContent() {
        return tdcConfigContent;
    }

    public void setTdcConfigContent(String tdcConfigContent) {
        this.tdcConfigContent = tdcConfigContent;
    }

    /**
     * Returns the constant whatever value setType stored, so the reported type stays AliyunEBS
     * after construction.
     */
    @Override
    public String getType() {
        return "AliyunEBS";
    }

    public static APIAddAliyunEbsPrimaryStorageMsg __example__() {
        APIAddAliyunEbsPrimaryStorageMsg msg = new APIAddAliyunEbsPrimaryStorageMsg();
        // The example leaves identityZoneUuid and defaultIoType unset, since both are optional.
        msg.setZoneUuid(uuid());
        msg.setName("name");
        msg.setUrl("http://127.0.0.1:18080/ocean/api");
        msg.setPanguPartitionUuid(uuid());
        // The sample config is JSON text giving a port, region, master, server and proxy address
        // lists, and a cluster; the message stores it as a plain string.
        String str = "{\n" +
                "\"tdcPort\": \"20120\",\n" +
                "\"tdcRegion\": \"region1\",\n" +
                "\"riverMaster\": \"nuwa://ECS-river/sys/houyi/river_master\",\n" +
                "\"server\": \"192.168.0.1:10240,192.168.0.2:10240,192.168.0.3:10240\",\n" +
                "\"proxy\": \"192.168.1.1:10240,192.168.1.2:10240,192.168.1.3:10240\",\n" +
                "\"cluster\": \"ECS-river\"\n" +
                "}";
        msg.setTdcConfigContent(str);
        return msg;
    }
}
