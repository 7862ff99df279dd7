// Stands in for the host's HostDeleteExtensionPoint: called around deleting a host.
package org.fenlario.header.host;

public interface HostDeleteExtensionPoint {
    void preDeleteHost(HostInventory inventory) throws HostException;

    void beforeDeleteHost(HostInventory inventory);

    void afterDeleteHost(HostInventory inventory);
}
