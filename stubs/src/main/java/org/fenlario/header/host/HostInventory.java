// Stands in for the host's HostInventory: a host as API answers show it.
package org.fenlario.header.host;

import java.sql.Timestamp;

public class HostInventory {
    private String uuid;
    private String name;
    private String description;
    private String zoneUuid;
    private String clusterUuid;
    private String managementIp;
    private String hypervisorType;
    private String state;
    private String status;
    private Timestamp createDate;
    private Timestamp lastOpDate;

    protected void fill(HostVO vo) {
        uuid = vo.getUuid();
        name = vo.getName();
        description = vo.getDescription();
        zoneUuid = vo.getZoneUuid();
        clusterUuid = vo.getClusterUuid();
        managementIp = vo.getManagementIp();
        hypervisorType = vo.getHypervisorType();
        state = vo.getState() == null ? null : vo.getState().toString();
        status = vo.getStatus() == null ? null : vo.getStatus().toString();
        createDate = vo.getCreateDate();
        lastOpDate = vo.getLastOpDate();
    }

    public static HostInventory valueOf(HostVO vo) {
        HostInventory inv = new HostInventory();
        inv.fill(vo);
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

    public String getZoneUuid() {
        return zoneUuid;
    }

    public void setZoneUuid(String zoneUuid) {
        this.zoneUuid = zoneUuid;
    }

    public String getClusterUuid() {
        return clusterUuid;
    }

    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    public String getManagementIp() {
        return managementIp;
    }

    public void setManagementIp(String managementIp) {
        this.managementIp = managementIp;
    }

    public String getHypervisorType() {
        return hypervisorType;
    }

    public void setHypervisorType(String hypervisorType) {
        this.hypervisorType = hypervisorType;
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
}
