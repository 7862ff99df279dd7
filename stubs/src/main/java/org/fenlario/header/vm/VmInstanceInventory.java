// Stands in for the host's VmInstanceInventory: a VM as API answers show it.
package org.fenlario.header.vm;

import java.util.List;
import org.fenlario.header.volume.VolumeInventory;

/**
 * getRootVolume scans allVolumes for the entry whose uuid equals rootVolumeUuid, and returns null
 * when the list is null or has no match.
 */
public class VmInstanceInventory {
    private String uuid;
    private String hostUuid;
    private String rootVolumeUuid;
    private List<VolumeInventory> allVolumes;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public String getRootVolumeUuid() {
        return rootVolumeUuid;
    }

    public void setRootVolumeUuid(String rootVolumeUuid) {
        this.rootVolumeUuid = rootVolumeUuid;
    }

    public List<VolumeInventory> getAllVolumes() {
        return allVolumes;
    }

    public void setAllVolumes(List<VolumeInventory> allVolumes) {
        this.allVolumes = allVolumes;
    }

    /**
     * The root volume among all volumes, or null.
     */
    public VolumeInventory getRootVolume() {
        if (allVolumes == null) {
            return null;
        }
        for (VolumeInventory vol : allVolumes) {
            if (vol.getUuid().equals(rootVolumeUuid)) {
                return vol;
            }
        }
        return null;
    }
}
