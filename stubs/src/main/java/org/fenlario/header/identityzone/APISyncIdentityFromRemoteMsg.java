// Stands in for the host's APISyncIdentityFromRemoteMsg: resyncs the identity zones of a data center.
package org.fenlario.header.identityzone;

import org.springframework.http.HttpMethod;

import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;

@RestRequest(path = "/hybrid/identity-zone/{dataCenterUuid}/actions", method = HttpMethod.PUT, isAction = true,
        responseClass = APISyncIdentityFromRemoteEvent.class)
public class APISyncIdentityFromRemoteMsg extends APIMessage {
    @APIParam(resourceType = DataCenterVO.class)
    private String dataCenterUuid;

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }
}
