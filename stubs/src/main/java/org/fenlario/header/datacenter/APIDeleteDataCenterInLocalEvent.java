// Stands in for the host's APIDeleteDataCenterInLocalEvent.
package org.fenlario.header.datacenter;

import org.fenlario.header.message.APIEvent;

public class APIDeleteDataCenterInLocalEvent extends APIEvent {
    public APIDeleteDataCenterInLocalEvent() {
    }

    public APIDeleteDataCenterInLocalEvent(String apiId) {
        super(apiId);
    }
}
