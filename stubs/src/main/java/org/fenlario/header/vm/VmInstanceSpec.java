// Stands in for the host's VmInstanceSpec: what a VM start works on.
package org.fenlario.header.vm;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.host.HostInventory;
import org.fenlario.header.volume.VolumeInventory;

/**
 * Mutable holder for one VM operation: hosts, VM inventory, target root and data volumes, and the
 * current operation. destDataVolumes starts as an empty list, and the other fields start null; the
 * nested ImageSpec holds an image, its selected backup storage and an install path.
 */
public class VmInstanceSpec {
    private HostInventory destHost;
    private HostInventory srcHost;
    private VmInstanceInventory vmInventory;

    public HostInventory getDestHost() {
        return destHost;
    }

    public void setDestHost(HostInventory destHost) {
        this.destHost = destHost;
    }

    public HostInventory getSrcHost() {
        return srcHost;
    }

    public void setSrcHost(HostInventory srcHost) {
        this.srcHost = srcHost;
    }

    public VmInstanceInventory getVmInventory() {
        return vmInventory;
    }

    public void setVmInventory(VmInstanceInventory vmInventory) {
        this.vmInventory = vmInventory;
    }

    /** An image of the VM (its template or an ISO) and the backup storage it is taken from. */
    private VolumeInventory destRootVolume;
    private List<VolumeInventory> destDataVolumes = new ArrayList<>();
    private VmInstanceConstant.VmOperation currentVmOperation;

    public VolumeInventory getDestRootVolume() {
        return destRootVolume;
    }

    public void setDestRootVolume(VolumeInventory destRootVolume) {
        this.destRootVolume = destRootVolume;
    }

    public List<VolumeInventory> getDestDataVolumes() {
        return destDataVolumes;
    }

    public void setDestDataVolumes(List<VolumeInventory> destDataVolumes) {
        this.destDataVolumes = destDataVolumes;
    }

    public VmInstanceConstant.VmOperation getCurrentVmOperation() {
        return currentVmOperation;
    }

    public void setCurrentVmOperation(VmInstanceConstant.VmOperation currentVmOperation) {
        this.currentVmOperation = currentVmOperation;
    }

    public static class ImageSpec {
        private org.fenlario.header.image.ImageInventory inventory;
        private org.fenlario.header.image.ImageBackupStorageRefInventory selectedBackupStorage;
        private String installPath;

        public org.fenlario.header.image.ImageInventory getInventory() {
            return inventory;
        }

        public void setInventory(org.fenlario.header.image.ImageInventory inventory) {
            this.inventory = inventory;
        }

        public org.fenlario.header.image.ImageBackupStorageRefInventory getSelectedBackupStorage() {
            return selectedBackupStorage;
        }

        public void setSelectedBackupStorage(org.fenlario.header.image.ImageBackupStorageRefInventory selectedBackupStorage) {
            this.selectedBackupStorage = selectedBackupStorage;
        }

        public String getInstallPath() {
            return installPath;
        }

        public void setInstallPath(String installPath) {
            this.installPath = installPath;
        }
    }
}
