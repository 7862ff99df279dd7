/*
 * Carries the API request that updates an access group, sent as a PUT action whose uuid field
 * fills the {uuid} path segment and answered by APIUpdateAliyunNasAccessGroupEvent. Only uuid is
 * required, so a request may change name, description, both or neither.
 */
package org.fenlario.aliyun.nas.message;

import org.springframework.http.HttpMethod;
import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupVO;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.nas.NasMessage;

/**
 * Updates the description of an access group, on the cloud and locally.
 */
@Action(category = "aliyun.plugin")
@RestRequest(
        path = "/nas/aliyun/access/{uuid}/actions",
        method = HttpMethod.PUT,
        isAction = true,
        responseClass = APIUpdateAliyunNasAccessGroupEvent.class
)
public class APIUpdateAliyunNasAccessGroupMsg extends APIMessage implements NasMessage {
    /**
     * resourceType and checkAccount bind this uuid to an AliyunNasAccessGroupVO of the caller's
     * account.
     */
    @APIParam(resourceType = AliyunNasAccessGroupVO.class, checkAccount = true)
    private String uuid;
    /**
     * Optional and limited to 255 characters; a null value is stored as null.
     */
    @APIParam(maxLength = 255, required = false)
    private String name;
    @APIParam(maxLength = 2048, required = false)
    private String description;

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

    /**
     * Fixed to "aliyun" whatever the field values are.
     */
    @Override
    public String getNasType() {
        return "aliyun";
    }
}
