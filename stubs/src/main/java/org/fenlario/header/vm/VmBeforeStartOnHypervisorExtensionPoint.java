// Stands in for the host's VmBeforeStartOnHypervisorExtensionPoint: called before a VM starts on its host.
package org.fenlario.header.vm;

public interface VmBeforeStartOnHypervisorExtensionPoint {
    void beforeStartVmOnHypervisor(VmInstanceSpec spec);
}
