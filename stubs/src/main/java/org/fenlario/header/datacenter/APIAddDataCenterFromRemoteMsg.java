// Stands in for the host's APIAddDataCenterFromRemoteMsg: adds a region of a hybrid-cloud type as a local data center.
package org.fenlario.header.datacenter;

import org.springframework.http.HttpMethod;

import org.fenlario.header.message.APICreateMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;

@RestRequest(path = "/hybrid/data-center/remote", method = HttpMethod.POST,
        responseClass = APIAddDataCenterFromRemoteEvent.class, parameterName = "params")
public class APIAddDataCenterFromRemoteMsg extends APICreateMessage {
    @APIParam(maxLength = 32)
    private String regionId;
    @APIParam(validValues = {"privateAliyun", "AliyunNAS", "AliyunEBS"})
    private String type;
    @APIParam(required = false, maxLength = 255)
    private String endpoint;
    @APIParam(required = false, maxLength = 1024)
    private String description;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
