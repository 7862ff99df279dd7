// Stands in for the host's APISyncIdentityFromRemoteEvent.
package org.fenlario.header.identityzone;

import org.fenlario.header.message.APIEvent;

public class APISyncIdentityFromRemoteEvent extends APIEvent {
    public APISyncIdentityFromRemoteEvent() {
    }

    public APISyncIdentityFromRemoteEvent(String apiId) {
        super(apiId);
    }
}
