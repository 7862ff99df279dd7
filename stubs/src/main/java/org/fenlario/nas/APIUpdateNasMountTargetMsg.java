// Stands in for the host's APIUpdateNasMountTargetMsg: update a NAS mount target.
package org.fenlario.nas;

import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.APIParam;
import org.springframework.http.HttpMethod;
import org.fenlario.header.rest.RestRequest;

@RestRequest(method = HttpMethod.PUT, isAction = true, responseClass = APIUpdateNasMountTargetEvent.class)
public class APIUpdateNasMountTargetMsg extends APIMessage implements NasMountTargetMessage {
    @APIParam(resourceType = NasMountTargetVO.class, checkAccount = true)
    private String uuid;
    @APIParam(maxLength = 255, required = false)
    private String name;
    @APIParam(maxLength = 2048, required = false)
    private String description;

    @Override
    public String getNasMountTargetUuid() {
        return uuid;
    }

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
}
