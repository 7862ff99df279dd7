// Stands in for the host's APICreateMessage: an API that creates a resource, optionally with its uuid.
package org.fenlario.header.message;

public abstract class APICreateMessage extends APIMessage {
    private String resourceUuid;

    public String getResourceUuid() {
        return resourceUuid;
    }

    public void setResourceUuid(String resourceUuid) {
        this.resourceUuid = resourceUuid;
    }
}
