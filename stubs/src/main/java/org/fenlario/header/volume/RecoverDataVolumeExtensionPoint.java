// Stands in for the host's RecoverDataVolumeExtensionPoint: called around recovering a deleted data volume.
package org.fenlario.header.volume;

public interface RecoverDataVolumeExtensionPoint {
    void preRecoverDataVolume(VolumeInventory vol);

    void beforeRecoverDataVolume(VolumeInventory vol);

    void afterRecoverDataVolume(VolumeInventory vol);
}
