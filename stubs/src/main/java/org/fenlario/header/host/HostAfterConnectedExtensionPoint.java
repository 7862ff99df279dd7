// Stands in for the host's HostAfterConnectedExtensionPoint: called after a host connected.
package org.fenlario.header.host;

public interface HostAfterConnectedExtensionPoint {
    void afterHostConnected(HostInventory host);
}
