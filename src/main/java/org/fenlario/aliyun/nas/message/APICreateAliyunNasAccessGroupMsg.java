/*
 * Carries the API request that creates an access group, sent as a REST POST to /nas/aliyun/access
 * with its fields nested under "params" and answered by APICreateAliyunNasAccessGroupEvent. The
 * class holds four string fields with plain accessors and checks none of them itself; limits are
 * only declared through the @APIParam attributes. Tags on the created resource are typed to
 * AliyunNasAccessGroupVO.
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

/**
 * Creates an access group in a data center, on the cloud and locally. The network type is "vpc"
 * or "classic" in any case; without it the group is Classic.
 */
@Action(category = "aliyun.plugin")
@TagResourceType(AliyunNasAccessGroupVO.class)
@RestRequest(
        path = "/nas/aliyun/access",
        method = HttpMethod.POST,
        responseClass = APICreateAliyunNasAccessGroupEvent.class,
        parameterName = "params"
)
public class APICreateAliyunNasAccessGroupMsg extends APICreateMessage implements NasMessage {
    /**
     * name is the only field here declared with emptyString = false, so description may be empty
     * while name may not.
     */
    @APIParam(maxLength = 255, emptyString = false)
    private String name;
    @APIParam(maxLength = 2048, required = false)
    private String description;
    /**
     * Required, because required is not turned off; resourceType and checkAccount tie the value to
     * a DataCenterVO of the caller's account.
     */
    @APIParam(resourceType = DataCenterVO.class, checkAccount = true)
    private String dataCenterUuid;
    /**
     * Stored as given; nothing in this class limits it to particular values.
     */
    @APIParam(required = false)
    private String networkType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    /**
     * The same constant is returned by the other aliyun NAS messages in this package that
     * implement getNasType.
     */
    @Override
    public String getNasType() {
        return "aliyun";
    }
}
