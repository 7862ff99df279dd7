// Stands in for the host's APIDeleteDataCenterInLocalMsg: deletes a local data center and what lies under it.
package org.fenlario.header.datacenter;

import org.springframework.http.HttpMethod;

import org.fenlario.header.message.APIDeleteMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;

@RestRequest(path = "/hybrid/data-center/{uuid}", method = HttpMethod.DELETE,
        responseClass = APIDeleteDataCenterInLocalEvent.class)
public class APIDeleteDataCenterInLocalMsg extends APIDeleteMessage {
    @APIParam(resourceType = DataCenterVO.class)
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDataCenterUuid() {
        return uuid;
    }
}
