/*
 * Defines the API request that changes a stored Pangu partition, sent as a PUT action on
 * /aliyun/pangu/{uuid}/actions. Only uuid is required; every other field is optional.
 */
package org.fenlario.aliyun.pangu;

import org.springframework.http.HttpMethod;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;

/**
 * A null field keeps the stored value.
 */
@Action(category = AliyunPanguConstant.ACTION_CATEGORY)
@RestRequest(
        path = "/aliyun/pangu/{uuid}/actions",
        method = HttpMethod.PUT,
        isAction = true,
        responseClass = APIUpdateAliyunPanguPartitionEvent.class
)
public class APIUpdateAliyunPanguPartitionMsg extends APIMessage {
    /**
     * Names the partition to change and is checked as an AliyunPanguPartitionVO resource; it is
     * the only field here with checkAccount set.
     */
    @APIParam(resourceType = AliyunPanguPartitionVO.class, checkAccount = true)
    private String uuid;
    /**
     * When given, it must be non-empty and at most 255 characters; appName and partitionName
     * follow the same rule.
     */
    @APIParam(maxLength = 255, emptyString = false, required = false)
    private String name;
    /**
     * Optional and up to 2048 characters, and it lacks the emptyString = false rule that the other
     * text fields carry.
     */
    @APIParam(maxLength = 2048, required = false)
    private String description;
    @APIParam(maxLength = 255, emptyString = false, required = false)
    private String appName;
    @APIParam(maxLength = 255, emptyString = false, required = false)
    private String partitionName;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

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
     * Sample request that renames one partition; description, appName and partitionName stay null.
     */
    public static APIUpdateAliyunPanguPartitionMsg __example__() {
        APIUpdateAliyunPanguPartitionMsg msg = new APIUpdateAliyunPanguPartitionMsg();
        msg.setUuid(uuid());
        msg.setName("pangu");
        return msg;
    }
}
