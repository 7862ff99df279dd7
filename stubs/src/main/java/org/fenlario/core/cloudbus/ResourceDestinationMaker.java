// Stands in for the host's ResourceDestinationMaker: which management node manages a resource; with one node, this one manages all.
package org.fenlario.core.cloudbus;

public class ResourceDestinationMaker {
    public boolean isManagedByUs(String resourceUuid) {
        return true;
    }
}
