/*
 * Reply published once a partition record has been deleted; it has no fields of its own and
 * carries nothing about the removed record.
 */
package org.fenlario.aliyun.pangu;

import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

@RestResponse
public class APIDeleteAliyunPanguPartitionEvent extends APIEvent {
    public APIDeleteAliyunPanguPartitionEvent(String apiId){
        super(apiId);
    }

    /**
     * Passes null as the apiId, so an event built this way is tied to no request; only the example
     * method uses it.
     */
    public APIDeleteAliyunPanguPartitionEvent() {
        super(null);
    }

    public static APIDeleteAliyunPanguPartitionEvent __example__() {

        APIDeleteAliyunPanguPartitionEvent evt = new APIDeleteAliyunPanguPartitionEvent();

        return evt;
    }
}
