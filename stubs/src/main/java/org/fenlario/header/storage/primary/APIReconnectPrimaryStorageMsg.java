// Stands in for the host's APIReconnectPrimaryStorageMsg: connects a primary storage again.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.springframework.http.HttpMethod;

@RestRequest(path = "/primary-storage/{uuid}/actions", method = HttpMethod.PUT, responseClass = APIReconnectPrimaryStorageEvent.class, isAction = true)
public class APIReconnectPrimaryStorageMsg extends APIMessage implements PrimaryStorageMessage {
    @APIParam(resourceType = PrimaryStorageVO.class)
    private String uuid;
    @Override
    public String getPrimaryStorageUuid() {
        return uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
