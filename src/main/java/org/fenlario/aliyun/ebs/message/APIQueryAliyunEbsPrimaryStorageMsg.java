/*
 * Query request for EBS primary storages over GET. It either lists them along the base path or
 * fetches one through the optional path with its uuid. The AutoQuery annotation names the reply
 * and inventory types, and the example gives a single condition that matches on name.
 */
package org.fenlario.aliyun.ebs.message;

import java.util.Arrays;
import java.util.List;

import org.springframework.http.HttpMethod;
import org.fenlario.header.aliyun.ebs.AliyunEbsPrimaryStorageInventory;
import org.fenlario.header.identity.Action;
import org.fenlario.header.query.APIQueryMessage;
import org.fenlario.header.query.AutoQuery;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.header.storage.primary.APIQueryPrimaryStorageReply;

@AutoQuery(replyClass = APIQueryPrimaryStorageReply.class, inventoryClass = AliyunEbsPrimaryStorageInventory.class)
@RestRequest(
        path = "/primary-storage/aliyun/ebs",
        optionalPaths = {
                "/primary-storage/aliyun/ebs/{uuid}"
        },
        method = HttpMethod.GET,
        responseClass = APIQueryPrimaryStorageReply.class
)
@Action(category = "aliyun.plugin")
public class APIQueryAliyunEbsPrimaryStorageMsg extends APIQueryMessage {
    public static List<String> __example__() {
        return Arrays.asList("name=test");
    }
}
