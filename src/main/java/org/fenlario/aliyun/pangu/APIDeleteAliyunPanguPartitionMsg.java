/*
 * Request to delete one partition record, sent as HTTP DELETE on /aliyun/pangu/{uuid}, with the
 * path variable filling the uuid field. The service removes the row by that key and answers with
 * an APIDeleteAliyunPanguPartitionEvent.
 */
package org.fenlario.aliyun.pangu;

import org.springframework.http.HttpMethod;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APIDeleteMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;

@Action(category = AliyunPanguConstant.ACTION_CATEGORY)
@RestRequest(
        method = HttpMethod.DELETE,
        path = "/aliyun/pangu/{uuid}",
        responseClass = APIDeleteAliyunPanguPartitionEvent.class
)
public class APIDeleteAliyunPanguPartitionMsg extends APIDeleteMessage {
    /**
     * Declares the uuid as naming an AliyunPanguPartitionVO resource, with the account check
     * switched on for it.
     */
    @APIParam(resourceType = AliyunPanguPartitionVO.class, checkAccount = true)
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public static APIDeleteAliyunPanguPartitionMsg __example__() {
        APIDeleteAliyunPanguPartitionMsg msg = new APIDeleteAliyunPanguPartitionMsg();
        msg.setUuid(uuid());
        return msg;
    }

}
