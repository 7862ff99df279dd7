// Stands in for the host's KVMHostSetVolumeQosExtensionPoint: lets a storage type forbid a volume QoS.
package org.fenlario.header.host;

import org.fenlario.header.volume.VolumeInventory;

public interface KVMHostSetVolumeQosExtensionPoint {
    boolean forbbidenSetVolumeQos(VolumeInventory vol);
}
