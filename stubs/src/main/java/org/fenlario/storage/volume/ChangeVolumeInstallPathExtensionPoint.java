// Stands in for the host's ChangeVolumeInstallPathExtensionPoint: called after a VM's volume moved to a new install path.
package org.fenlario.storage.volume;

import org.fenlario.header.core.Completion;
import org.fenlario.header.volume.VolumeInventory;

public interface ChangeVolumeInstallPathExtensionPoint {
    void afterChangeVmVolumeInstallPath(String oldVolumeUuid, VolumeInventory newVol, Completion completion);
}
