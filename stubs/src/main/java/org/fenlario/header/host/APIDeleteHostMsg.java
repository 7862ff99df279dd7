// Stands in for the host's APIDeleteHostMsg: deletes a host.
package org.fenlario.header.host;

import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.springframework.http.HttpMethod;

@RestRequest(path = "/hosts/{uuid}", method = HttpMethod.DELETE, responseClass = APIDeleteHostEvent.class)
public class APIDeleteHostMsg extends APIMessage implements HostMessage {
    @APIParam(resourceType = HostVO.class)
    private String uuid;
    @Override
    public String getHostUuid() {
        return uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
