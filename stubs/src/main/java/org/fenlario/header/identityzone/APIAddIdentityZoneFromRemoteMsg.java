// Stands in for the host's APIAddIdentityZoneFromRemoteMsg: adds a remote zone of a data center as a local identity zone.
package org.fenlario.header.identityzone;

import org.springframework.http.HttpMethod;

import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.message.APICreateMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;

@RestRequest(path = "/hybrid/identity-zone/remote", method = HttpMethod.POST,
        responseClass = APIAddIdentityZoneFromRemoteEvent.class, parameterName = "params")
public class APIAddIdentityZoneFromRemoteMsg extends APICreateMessage {
    @APIParam(resourceType = DataCenterVO.class)
    private String dataCenterUuid;
    @APIParam(required = false, maxLength = 32)
    private String zoneId;
    @APIParam(validValues = {"privateAliyun", "AliyunNAS", "AliyunEBS"})
    private String type;
    @APIParam(required = false, maxLength = 1024)
    private String description;

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
