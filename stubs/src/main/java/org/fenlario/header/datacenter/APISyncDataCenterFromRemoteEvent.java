// Stands in for the host's APISyncDataCenterFromRemoteEvent.
package org.fenlario.header.datacenter;

import org.fenlario.header.message.APIEvent;

public class APISyncDataCenterFromRemoteEvent extends APIEvent {
    public APISyncDataCenterFromRemoteEvent() {
    }

    public APISyncDataCenterFromRemoteEvent(String apiId) {
        super(apiId);
    }
}
