/*
 * JPA entity holding one NAS mount on a host: the mounted URL, the local mount path, the owning
 * primary storage, a status, the last error text and three long counters. The table allows only
 * one row for each pair of host uuid and mount URL. Rows are removed with their host or primary
 * storage through cascading foreign keys. The timestamps are plain columns apart from the
 * pre-update hook.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.fenlario.header.host.HostEO;
import org.fenlario.header.storage.primary.PrimaryStorageEO;
import org.fenlario.header.vo.ForeignKey;
import org.fenlario.header.vo.Index;

@Entity
@Table(uniqueConstraints = {
        @UniqueConstraint(columnNames = {"hostUuid", "mountUrl"})
})
public class AliyunNasPrimaryStorageMountPointVO {
    // The id is generated by the database identity column, so it is only known after the row has
    // been inserted.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column
    private long id;

    // Indexed for lookups by host. Deleting the host deletes its mount rows.
    @Column
    @Index
    @ForeignKey(parentEntityClass = HostEO.class, onDeleteAction = ForeignKey.ReferenceOption.CASCADE)
    private String hostUuid;

    // Together with hostUuid this forms the unique key, so a second row for the same URL on the
    // same host is rejected.
    @Column
    private String mountUrl;

    @Column
    private String mountPath;

    // Stored as the enum constant's name, so renaming a NasMountStatus constant leaves existing
    // rows unreadable.
    @Column
    @Enumerated(EnumType.STRING)
    private NasMountStatus status;

    // Deleting the primary storage deletes all of its mount rows on every host.
    @Column
    @ForeignKey(parentEntityClass = PrimaryStorageEO.class, onDeleteAction = ForeignKey.ReferenceOption.CASCADE)
    private String primaryStorageUuid;

    @Column
    private String lastErrInfo;

    // These counters are primitive longs, so a new instance starts at 0 and they can never be
    // null.
    @Column
    private long checkTimes;
    @Column
    private long errorTimes;
    @Column
    private long lastNormalDistance;

    @Column
    private Timestamp createDate;
    @Column
    private Timestamp lastOpDate;

    // JPA calls this before every update of the entity. It clears lastOpDate, so any value set
    // through setLastOpDate before an update is not the one written.
    @PreUpdate
    private void preUpdate() {
        lastOpDate = null;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public String getMountUrl() {
        return mountUrl;
    }

    public void setMountUrl(String mountUrl) {
        this.mountUrl = mountUrl;
    }

    public String getMountPath() {
        return mountPath;
    }

    public void setMountPath(String mountPath) {
        this.mountPath = mountPath;
    }

    public NasMountStatus getStatus() {
        return status;
    }

    public void setStatus(NasMountStatus status) {
        this.status = status;
    }

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    public String getLastErrInfo() {
        return lastErrInfo;
    }

    public void setLastErrInfo(String lastErrInfo) {
        this.lastErrInfo = lastErrInfo;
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

    public long getCheckTimes() {
        return checkTimes;
    }

    public void setCheckTimes(long checkTimes) {
        this.checkTimes = checkTimes;
    }

    public long getErrorTimes() {
        return errorTimes;
    }

    public void setErrorTimes(long errorTimes) {
        this.errorTimes = errorTimes;
    }

    public long getLastNormalDistance() {
        return lastNormalDistance;
    }

    public void setLastNormalDistance(long lastNormalDistance) {
        this.lastNormalDistance = lastNormalDistance;
    }
}
