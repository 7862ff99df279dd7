/*
 * Update request for an EBS primary storage, sent by PUT as an action on its uuid. To the
 * inherited fields it adds optional new Pangu app and partition names.
 */
package org.fenlario.aliyun.ebs.message;

import org.springframework.http.HttpMethod;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.header.storage.primary.APIUpdatePrimaryStorageEvent;
import org.fenlario.header.storage.primary.APIUpdatePrimaryStorageMsg;

@Action(category = "aliyun.plugin")
@RestRequest(
        path = "/primary-storage/aliyun/ebs/{uuid}/actions",
        isAction = true,
        method = HttpMethod.PUT,
        responseClass = APIUpdatePrimaryStorageEvent.class
)
public class APIUpdateAliyunEbsPrimaryStorageMsg extends APIUpdatePrimaryStorageMsg {
    /**
     * Each of the two names may be omitted, and when given it is limited to 255 characters.
     */
    @APIParam(required = false, maxLength = 255)
    private String panguAppName;
    @APIParam(required = false, maxLength = 255)
    private String panguPartitionName;

    public String getPanguAppName() {
        return panguAppName;
    }

    public void setPanguAppName(String panguAppName) {
        this.panguAppName = panguAppName;
    }

    public String getPanguPartitionName() {
        return panguPartitionName;
    }

    public void setPanguPartitionName(String panguPartitionName) {
        this.panguPartitionName = panguPartitionName;
    }

    public static APIUpdateAliyunEbsPrimaryStorageMsg __example__() {
        APIUpdateAliyunEbsPrimaryStorageMsg msg = new APIUpdateAliyunEbsPrimaryStorageMsg();
        msg.setUuid(uuid());
        msg.setName("name");
        // The example also sets the inherited url alongside the two Pangu names.
        msg.setUrl("url");
        msg.setPanguAppName("new-app-name");
        msg.setPanguPartitionName("new-partition-name");
        return msg;
    }
}
