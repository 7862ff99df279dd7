// Stands in for the host's APISyncDataCenterFromRemoteMsg: resyncs what lies under a local data center.
package org.fenlario.header.datacenter;

import org.springframework.http.HttpMethod;

import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;

@RestRequest(path = "/hybrid/data-center/{uuid}/actions", method = HttpMethod.PUT, isAction = true,
        responseClass = APISyncDataCenterFromRemoteEvent.class)
public class APISyncDataCenterFromRemoteMsg extends APIMessage {
    @APIParam(resourceType = DataCenterVO.class)
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
