// Stands in for the host's VmAttachVolumeExtensionPoint: called around attaching a volume to a VM.
package org.fenlario.header.vm;

import java.util.Map;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.volume.VolumeInventory;

public interface VmAttachVolumeExtensionPoint {
    void preAttachVolume(VmInstanceInventory vm, VolumeInventory volume);

    void beforeAttachVolume(VmInstanceInventory vm, VolumeInventory volume, Map data);

    void afterInstantiateVolume(VmInstanceInventory vm, VolumeInventory volume);

    void afterAttachVolume(VmInstanceInventory vm, VolumeInventory volume);

    void failedToAttachVolume(VmInstanceInventory vm, VolumeInventory volume, ErrorCode errorCode, Map data);
}
