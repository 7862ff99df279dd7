/*
 * Defines the API request that creates a Pangu partition record from a name, an optional
 * description, an identity zone, and the appName and partitionName pair. The field rules are
 * declared through @APIParam, and the request is exposed as a REST POST.
 */
package org.fenlario.aliyun.pangu;

import org.springframework.http.HttpMethod;
import org.fenlario.header.identity.Action;
import org.fenlario.header.identityzone.IdentityZoneVO;
import org.fenlario.header.message.APICreateMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;

/**
 * POST /aliyun/pangu with the fields nested under params; the reply is an
 * APIAddAliyunPanguPartitionEvent.
 */
@Action(category = AliyunPanguConstant.ACTION_CATEGORY)
@RestRequest(
        path = "/aliyun/pangu",
        method = HttpMethod.POST,
        responseClass = APIAddAliyunPanguPartitionEvent.class,
        parameterName = "params"
)
public class APIAddAliyunPanguPartitionMsg extends APICreateMessage {
    /**
     * Required, non-empty and at most 255 characters; appName and partitionName below follow the
     * same rule.
     */
    @APIParam(maxLength = 255, emptyString = false)
    private String name;
    /**
     * Optional, up to 2048 characters.
     */
    @APIParam(maxLength = 2048, required = false)
    private String description;
    /**
     * Checked as a resource of type IdentityZoneVO.
     */
    @APIParam(resourceType = IdentityZoneVO.class)
    private String identityZoneUuid;
    @APIParam(maxLength = 255, emptyString = false)
    private String appName;
    @APIParam(maxLength = 255, emptyString = false)
    private String partitionName;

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

    public String getIdentityZoneUuid() {
        return identityZoneUuid;
    }

    public void setIdentityZoneUuid(String identityZoneUuid) {
        this.identityZoneUuid = identityZoneUuid;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public void setPartitionName(String partitionName) {
        this.partitionName = partitionName;
    }

    /**
     * Builds a sample request with every field set; the identity zone uuid comes from uuid().
     */
    public static APIAddAliyunPanguPartitionMsg __example__() {
        APIAddAliyunPanguPartitionMsg msg = new APIAddAliyunPanguPartitionMsg();
        msg.setName("pangu");
        msg.setDescription("description");
        msg.setIdentityZoneUuid(uuid());
        msg.setAppName("BIGFILE_APPNAME");
        msg.setPartitionName("BIGFILE_PARTNAME");
        return msg;
    }
}
