// Stands in for the host's PrimaryStorageInventory: a primary storage as API answers show it, with its capacity and attached clusters.
package org.fenlario.header.storage.primary;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fenlario.core.db.Q;

public class PrimaryStorageInventory {
    private String uuid;
    private String zoneUuid;
    private String name;
    private String url;
    private String description;
    private Long totalCapacity;
    private Long availableCapacity;
    private Long totalPhysicalCapacity;
    private Long availablePhysicalCapacity;
    private String type;
    private String state;
    private String status;
    private String mountPath;
    private Timestamp createDate;
    private Timestamp lastOpDate;
    private List<String> attachedClusterUuids;

    public static PrimaryStorageInventory valueOf(PrimaryStorageVO vo) {
        PrimaryStorageInventory inv = new PrimaryStorageInventory();
        inv.fill(vo);
        return inv;
    }

    /**
     * Copies the row, its capacity and its attached clusters into this inventory.
     */
    protected void fill(PrimaryStorageVO vo) {
        PrimaryStorageInventory inv = this;
        inv.setUuid(vo.getUuid());
        inv.setZoneUuid(vo.getZoneUuid());
        inv.setName(vo.getName());
        inv.setUrl(vo.getUrl());
        inv.setDescription(vo.getDescription());
        inv.setType(vo.getType());
        inv.setState(vo.getState() == null ? null : vo.getState().toString());
        inv.setStatus(vo.getStatus() == null ? null : vo.getStatus().toString());
        inv.setMountPath(vo.getMountPath());
        inv.setCreateDate(vo.getCreateDate());
        inv.setLastOpDate(vo.getLastOpDate());
        PrimaryStorageCapacityVO cap = Q.New(PrimaryStorageCapacityVO.class).eq(PrimaryStorageCapacityVO_.uuid, vo.getUuid()).find();
        if (cap != null) {
            inv.setTotalCapacity(cap.getTotalCapacity());
            inv.setAvailableCapacity(cap.getAvailableCapacity());
            inv.setTotalPhysicalCapacity(cap.getTotalPhysicalCapacity());
            inv.setAvailablePhysicalCapacity(cap.getAvailablePhysicalCapacity());
        }
        inv.setAttachedClusterUuids(Q.New(PrimaryStorageClusterRefVO.class).select(PrimaryStorageClusterRefVO_.clusterUuid)
                .eq(PrimaryStorageClusterRefVO_.primaryStorageUuid, vo.getUuid()).listValues());
    }

    public static List<PrimaryStorageInventory> valueOf(Collection<PrimaryStorageVO> vos) {
        List<PrimaryStorageInventory> invs = new ArrayList<>();
        for (PrimaryStorageVO vo : vos) {
            invs.add(valueOf(vo));
        }
        return invs;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getZoneUuid() {
        return zoneUuid;
    }

    public void setZoneUuid(String zoneUuid) {
        this.zoneUuid = zoneUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(Long totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public Long getAvailableCapacity() {
        return availableCapacity;
    }

    public void setAvailableCapacity(Long availableCapacity) {
        this.availableCapacity = availableCapacity;
    }

    public Long getTotalPhysicalCapacity() {
        return totalPhysicalCapacity;
    }

    public void setTotalPhysicalCapacity(Long totalPhysicalCapacity) {
        this.totalPhysicalCapacity = totalPhysicalCapacity;
    }

    public Long getAvailablePhysicalCapacity() {
        return availablePhysicalCapacity;
    }

    public void setAvailablePhysicalCapacity(Long availablePhysicalCapacity) {
        this.availablePhysicalCapacity = availablePhysicalCapacity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMountPath() {
        return mountPath;
    }

    public void setMountPath(String mountPath) {
        this.mountPath = mountPath;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }

    public Timestamp getLastOpDate() {
        return lastOpDate;
    }

    public void setLastOpDate(Timestamp lastOpDate) {
        this.lastOpDate = lastOpDate;
    }

    public List<String> getAttachedClusterUuids() {
        return attachedClusterUuids;
    }

    public void setAttachedClusterUuids(List<String> attachedClusterUuids) {
        this.attachedClusterUuids = attachedClusterUuids;
    }
}
