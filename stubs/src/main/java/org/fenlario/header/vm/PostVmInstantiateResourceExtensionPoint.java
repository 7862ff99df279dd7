// Stands in for the host's PostVmInstantiateResourceExtensionPoint: called after a VM's resources are prepared or released.
package org.fenlario.header.vm;

import org.fenlario.header.core.Completion;

public interface PostVmInstantiateResourceExtensionPoint {
    void postBeforeInstantiateVmResource(VmInstanceSpec spec);

    void postInstantiateVmResource(VmInstanceSpec spec, Completion completion);

    void postReleaseVmResource(VmInstanceSpec spec, Completion completion);
}
