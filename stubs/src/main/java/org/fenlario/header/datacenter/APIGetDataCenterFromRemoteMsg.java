// Stands in for the host's APIGetDataCenterFromRemoteMsg: lists the remote regions of a hybrid-cloud type.
package org.fenlario.header.datacenter;

import org.springframework.http.HttpMethod;

import org.fenlario.header.message.APIParam;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.rest.RestRequest;

@RestRequest(path = "/hybrid/data-center/remote", method = HttpMethod.GET,
        responseClass = APIGetDataCenterFromRemoteReply.class)
public class APIGetDataCenterFromRemoteMsg extends APIMessage {
    @APIParam(validValues = {"privateAliyun", "AliyunNAS", "AliyunEBS"})
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
