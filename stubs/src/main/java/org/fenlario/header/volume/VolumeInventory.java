// Stands in for the host's VolumeInventory: a volume as API answers show it.
package org.fenlario.header.volume;

public class VolumeInventory {
    private String uuid;
    private String name;
    private String description;
    private String primaryStorageUuid;
    private String vmInstanceUuid;
    private String rootImageUuid;
    private String installPath;
    private String type;
    private long size;
    private long actualSize;
    private String format;
    public static VolumeInventory valueOf(VolumeVO vo) {
        VolumeInventory inv = new VolumeInventory();
        inv.setUuid(vo.getUuid());
        inv.setName(vo.getName());
        inv.setDescription(vo.getDescription());
        inv.setPrimaryStorageUuid(vo.getPrimaryStorageUuid());
        inv.setVmInstanceUuid(vo.getVmInstanceUuid());
        inv.setRootImageUuid(vo.getRootImageUuid());
        inv.setInstallPath(vo.getInstallPath());
        inv.setType(vo.getType() == null ? null : vo.getType().toString());
        inv.setSize(vo.getSize());
        inv.setActualSize(vo.getActualSize());
        inv.setFormat(vo.getFormat());
        return inv;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public void setVmInstanceUuid(String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
    }

    public String getRootImageUuid() {
        return rootImageUuid;
    }

    public void setRootImageUuid(String rootImageUuid) {
        this.rootImageUuid = rootImageUuid;
    }

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getActualSize() {
        return actualSize;
    }

    public void setActualSize(long actualSize) {
        this.actualSize = actualSize;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
