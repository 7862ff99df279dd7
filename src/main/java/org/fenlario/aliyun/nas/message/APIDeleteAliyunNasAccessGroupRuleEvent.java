/*
 * Empty response event for deleting an access group rule, carrying nothing beyond what APIEvent
 * holds.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

@RestResponse
public class APIDeleteAliyunNasAccessGroupRuleEvent extends APIEvent {
    /**
     * Either leave the API id to APIEvent's default or pass the request's id to the other
     * constructor.
     */
    public APIDeleteAliyunNasAccessGroupRuleEvent() { super(); }

    public APIDeleteAliyunNasAccessGroupRuleEvent(String apiId) { super(apiId); }

    // __example__中提供调用示例
    public static APIDeleteAliyunNasAccessGroupRuleEvent __example__() {
        APIDeleteAliyunNasAccessGroupRuleEvent event = new APIDeleteAliyunNasAccessGroupRuleEvent();
        return event;
    }

}
