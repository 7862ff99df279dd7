/*
 * Maps one row of a JPA table that ties an AliyunNAS primary storage to an AliyunNAS file system.
 * Both uuids are declared as foreign keys with CASCADE on delete.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.PreUpdate;
import javax.persistence.Table;

import org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemVO;
import org.fenlario.header.storage.primary.PrimaryStorageEO;
import org.fenlario.header.vo.ForeignKey;
import org.fenlario.header.vo.Index;

/**
 * Links an AliyunNAS primary storage to the NAS file system it lives on.
 */
@Entity
@Table
public class AliyunNasPrimaryStorageFileSystemRefVO {
    /**
     * Surrogate key that the database's identity column fills in on insert, so it stays 0 on a new
     * instance until the row is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column
    private long id;

    /**
     * Indexed, unlike primaryStorageUuid, and names an AliyunNasFileSystemVO row.
     */
    @Column
    @Index
    @ForeignKey(parentEntityClass = AliyunNasFileSystemVO.class, onDeleteAction = ForeignKey.ReferenceOption.CASCADE)
    private String nasFileSystemUuid;

    @Column
    @ForeignKey(parentEntityClass = PrimaryStorageEO.class, onDeleteAction = ForeignKey.ReferenceOption.CASCADE)
    private String primaryStorageUuid;

    @Column
    private Timestamp createDate;

    @Column
    private Timestamp lastOpDate;

    /**
     * Runs before each JPA update of this entity and sets lastOpDate to null, so the update writes
     * null for that column instead of whatever value the instance held.
     */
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

    public String getNasFileSystemUuid() {
        return nasFileSystemUuid;
    }

    public void setNasFileSystemUuid(String nasFileSystemUuid) {
        this.nasFileSystemUuid = nasFileSystemUuid;
    }

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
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
