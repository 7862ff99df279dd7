// Stands in for the host's VolumeDeletionExtensionPoint: called around deleting a volume.
package org.fenlario.header.volume;

import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

public interface VolumeDeletionExtensionPoint {
    void preDeleteVolume(VolumeInventory volume);

    void beforeDeleteVolume(VolumeInventory volume);

    void afterDeleteVolume(VolumeInventory volume, Completion completion);

    void failedToDeleteVolume(VolumeInventory volume, ErrorCode errorCode);
}
