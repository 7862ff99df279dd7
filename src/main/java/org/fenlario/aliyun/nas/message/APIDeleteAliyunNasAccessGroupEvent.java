/*
 * Empty response event for deleting an access group. It carries no inventory, only what APIEvent
 * holds.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

@RestResponse
public class APIDeleteAliyunNasAccessGroupEvent extends APIEvent {
    /**
     * The no-argument constructor defers to APIEvent's own default.
     */
    public APIDeleteAliyunNasAccessGroupEvent() { super(); }

    public APIDeleteAliyunNasAccessGroupEvent(String apiId) { super(apiId); }

    // __example__中提供调用示例
    public static APIDeleteAliyunNasAccessGroupEvent __example__() {
        APIDeleteAliyunNasAccessGroupEvent event = new APIDeleteAliyunNasAccessGroupEvent();
        return event;
    }

}
