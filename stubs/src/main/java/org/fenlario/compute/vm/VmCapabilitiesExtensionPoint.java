// Stands in for the host's VmCapabilitiesExtensionPoint: lets a storage type narrow what a VM can do.
package org.fenlario.compute.vm;

import org.fenlario.header.vm.VmCapabilities;
import org.fenlario.header.vm.VmInstanceInventory;

public interface VmCapabilitiesExtensionPoint {
    void checkVmCapability(VmInstanceInventory inv, VmCapabilities capabilities);
}
