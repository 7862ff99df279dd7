// Stands in for the host's PrimaryStorageAO: the columns of a primary storage row.
package org.fenlario.header.storage.primary;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;
import javax.persistence.PreUpdate;

import org.fenlario.header.vo.ResourceVO;

@MappedSuperclass
public class PrimaryStorageAO extends ResourceVO {
    @Column
    private String zoneUuid;
    @Column
    private String name;
    @Column
    private String url;
    @Column
    private String description;
    @Column
    private String type;
    @Column
    private String mountPath;
    @Column
    @Enumerated(EnumType.STRING)
    private PrimaryStorageState state;
    @Column
    @Enumerated(EnumType.STRING)
    private PrimaryStorageStatus status;
    @Column
    private Timestamp createDate;
    @Column
    private Timestamp lastOpDate;

    @PreUpdate
    private void preUpdate() {
        lastOpDate = null;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMountPath() {
        return mountPath;
    }

    public void setMountPath(String mountPath) {
        this.mountPath = mountPath;
    }

    public PrimaryStorageState getState() {
        return state;
    }

    public void setState(PrimaryStorageState state) {
        this.state = state;
    }

    public PrimaryStorageStatus getStatus() {
        return status;
    }

    public void setStatus(PrimaryStorageStatus status) {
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
