// Stands in for the host's APIDeleteNasMountTargetEvent: the answer to deleting a NAS mount target.
package org.fenlario.nas;

import org.fenlario.header.message.APIEvent;

public class APIDeleteNasMountTargetEvent extends APIEvent {
    public APIDeleteNasMountTargetEvent() {
    }

    public APIDeleteNasMountTargetEvent(String apiId) {
        super(apiId);
    }
}
