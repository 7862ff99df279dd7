// Stands in for the host's ManagementNodeReadyExtensionPoint: called once the management node has started.
package org.fenlario.header.managementnode;

public interface ManagementNodeReadyExtensionPoint {
    void managementNodeReady();
}
