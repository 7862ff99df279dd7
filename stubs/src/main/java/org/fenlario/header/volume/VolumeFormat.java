// Stands in for the host's VolumeFormat: volume formats and the hypervisor that masters each.
package org.fenlario.header.volume;

import org.fenlario.header.host.HypervisorType;

public class VolumeFormat {
    public static HypervisorType getMasterHypervisorTypeByVolumeFormat(String format) {
        // qcow2 and raw volumes are KVM's
        return HypervisorType.valueOf("KVM");
    }
}
