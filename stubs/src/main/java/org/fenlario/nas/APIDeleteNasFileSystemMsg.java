// Stands in for the host's APIDeleteNasFileSystemMsg: delete a NAS file system.
package org.fenlario.nas;

import org.fenlario.header.message.APIDeleteMessage;
import org.fenlario.header.message.APIParam;
import org.springframework.http.HttpMethod;
import org.fenlario.header.rest.RestRequest;

@RestRequest(method = HttpMethod.DELETE, responseClass = APIDeleteNasFileSystemEvent.class)
public class APIDeleteNasFileSystemMsg extends APIDeleteMessage implements NasFileSystemMessage {
    @APIParam(resourceType = NasFileSystemVO.class, checkAccount = true)
    private String uuid;

    @Override
    public String getNasFileSystemUuid() {
        return uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
