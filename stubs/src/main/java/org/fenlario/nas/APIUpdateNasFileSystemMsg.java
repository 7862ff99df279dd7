// Stands in for the host's APIUpdateNasFileSystemMsg: update the name and description of a NAS file system.
package org.fenlario.nas;

import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.APIParam;
import org.springframework.http.HttpMethod;
import org.fenlario.header.rest.RestRequest;

@RestRequest(method = HttpMethod.PUT, isAction = true, responseClass = APIUpdateNasFileSystemEvent.class)
public class APIUpdateNasFileSystemMsg extends APIMessage implements NasFileSystemMessage {
    @APIParam(resourceType = NasFileSystemVO.class, checkAccount = true)
    private String uuid;
    @APIParam(maxLength = 255, required = false)
    private String name;
    @APIParam(maxLength = 2048, required = false)
    private String description;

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
