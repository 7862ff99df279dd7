// Stands in for the host's ResizeVolumeExtensionPoint: called before a volume is resized.
package org.fenlario.header.volume;

import org.fenlario.header.core.Completion;

public interface ResizeVolumeExtensionPoint {
    void beforeResizeVolume(VolumeVO volumeVO, long resize, VolumeType type, ResizeVolumeStruct struct, Completion completion);
    boolean snapshotBeforeResizeVolume(String volumeInstallPath, VolumeType type);
}
