/*
 * Request message for DELETE on /nas/access/{uuid} that removes one access group and is answered
 * by APIDeleteAliyunNasAccessGroupEvent.
 */
package org.fenlario.aliyun.nas.message;

import org.springframework.http.HttpMethod;
import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupVO;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APIDeleteMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.nas.NasMessage;

/**
 * The path holds a {uuid} placeholder with the same name as the uuid field.
 */
@Action(category = "aliyun.plugin")
@RestRequest(
        path = "/nas/access/{uuid}",
        method = HttpMethod.DELETE,
        responseClass = APIDeleteAliyunNasAccessGroupEvent.class
)
public class APIDeleteAliyunNasAccessGroupMsg extends APIDeleteMessage implements NasMessage {

    /**
     * Must reference an AliyunNasAccessGroupVO checked against the caller's account.
     */
    @APIParam(resourceType = AliyunNasAccessGroupVO.class, checkAccount = true)
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Always aliyun, reported through NasMessage.
     */
    @Override
    public String getNasType() {
        return "aliyun";
    }

    /**
     * Sample request naming a random group id.
     */
    public static APIDeleteAliyunNasAccessGroupMsg __example__() {
        APIDeleteAliyunNasAccessGroupMsg msg = new APIDeleteAliyunNasAccessGroupMsg();
        msg.setUuid(uuid());
        return msg;
    }

}
