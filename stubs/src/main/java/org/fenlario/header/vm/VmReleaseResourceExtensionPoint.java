// Stands in for the host's VmReleaseResourceExtensionPoint: called when a VM's resources are released.
package org.fenlario.header.vm;

import org.fenlario.header.core.Completion;

public interface VmReleaseResourceExtensionPoint {
    void releaseVmResource(VmInstanceSpec spec, Completion completion);
}
