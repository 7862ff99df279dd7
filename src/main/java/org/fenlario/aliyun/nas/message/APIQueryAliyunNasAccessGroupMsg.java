/*
 * Declares an automatic query over access groups: AutoQuery names the reply and inventory classes.
 * The REST mapping serves the list path and also an optional path keyed by one group's uuid.
 */
package org.fenlario.aliyun.nas.message;

import java.util.Arrays;
import java.util.List;

import org.springframework.http.HttpMethod;
import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupInventory;
import org.fenlario.header.identity.Action;
import org.fenlario.header.query.APIQueryMessage;
import org.fenlario.header.query.AutoQuery;
import org.fenlario.header.rest.RestRequest;

@AutoQuery(replyClass = APIQueryAliyunNasAccessGroupReply.class, inventoryClass = AliyunNasAccessGroupInventory.class)
@Action(category = "aliyun.plugin")
@RestRequest(
        path = "/nas/aliyun/access",
        optionalPaths = "/nas/aliyun/nas/access/{uuid}",
        method = HttpMethod.GET,
        responseClass = APIQueryAliyunNasAccessGroupReply.class
)
public class APIQueryAliyunNasAccessGroupMsg extends APIQueryMessage {
    /**
     * The example is a list of query conditions, here a single equality test on the name.
     */
    public static List<String> __example__() {
        return Arrays.asList("name=test");
    }
}
