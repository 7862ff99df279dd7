// Stands in for the host's APIDeleteNasMountTargetMsg: delete a NAS mount target.
package org.fenlario.nas;

import org.fenlario.header.message.APIDeleteMessage;
import org.fenlario.header.message.APIParam;
import org.springframework.http.HttpMethod;
import org.fenlario.header.rest.RestRequest;

@RestRequest(method = HttpMethod.DELETE, responseClass = APIDeleteNasMountTargetEvent.class)
public class APIDeleteNasMountTargetMsg extends APIDeleteMessage implements NasMountTargetMessage {
    @APIParam(resourceType = NasMountTargetVO.class, checkAccount = true)
    private String uuid;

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
}
