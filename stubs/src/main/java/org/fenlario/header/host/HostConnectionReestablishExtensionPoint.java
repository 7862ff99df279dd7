// Stands in for the host's HostConnectionReestablishExtensionPoint: called when a disconnected host of its hypervisor type answers again.
package org.fenlario.header.host;

public interface HostConnectionReestablishExtensionPoint {
    void connectionReestablished(HostInventory inv) throws HostException;

    HypervisorType getHypervisorTypeForReestablishExtensionPoint();
}
