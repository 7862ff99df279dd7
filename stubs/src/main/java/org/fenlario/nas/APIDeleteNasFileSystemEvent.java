// Stands in for the host's APIDeleteNasFileSystemEvent: the answer to deleting a NAS file system.
package org.fenlario.nas;

import org.fenlario.header.message.APIEvent;

public class APIDeleteNasFileSystemEvent extends APIEvent {
    public APIDeleteNasFileSystemEvent() {
    }

    public APIDeleteNasFileSystemEvent(String apiId) {
        super(apiId);
    }
}
