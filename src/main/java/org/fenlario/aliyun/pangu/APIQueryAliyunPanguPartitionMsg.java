/*
 * Query request for partition records, served by GET on /aliyun/pangu or /aliyun/pangu/{uuid}.
 * AutoQuery names the reply class and the inventory class the results are built into, so the class
 * needs no fields of its own.
 */
package org.fenlario.aliyun.pangu;

import java.util.Arrays;
import java.util.List;

import org.springframework.http.HttpMethod;
import org.fenlario.header.query.APIQueryMessage;
import org.fenlario.header.query.AutoQuery;
import org.fenlario.header.rest.RestRequest;

@AutoQuery(replyClass = APIQueryAliyunPanguPartitionReply.class, inventoryClass = AliyunPanguPartitionInventory.class)
@RestRequest(
        path = "/aliyun/pangu",
        optionalPaths = {"/aliyun/pangu/{uuid}"},
        method = HttpMethod.GET,
        responseClass = APIQueryAliyunPanguPartitionReply.class
)
public class APIQueryAliyunPanguPartitionMsg extends APIQueryMessage {
    // The example is a list of query conditions, here the single condition name=test, rather than
    // a message instance.
    public static List<String> __example__() {
        return Arrays.asList("name=test");
    }
}
