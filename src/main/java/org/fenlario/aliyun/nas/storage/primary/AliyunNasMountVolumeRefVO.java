/*
 * Maps one row that records a data path mounted on a host through a NAS mount target, and whether
 * the path belongs to a volume or to a cached image. The two foreign keys cascade, so deleting the
 * host or the mount target removes its rows. An entity callback clears lastOpDate before every
 * update.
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

import org.fenlario.header.host.HostEO;
import org.fenlario.header.vo.ForeignKey;
import org.fenlario.header.vo.Index;
import org.fenlario.nas.NasMountTargetVO;

/**
 * One data path mounted on a host through a NAS mount target: the dir of a volume (volumeUuid) or of
 * a cached image (imageUuid).
 */
@Entity
@Table
public class AliyunNasMountVolumeRefVO {
    /**
     * The database assigns this identity on insert, so the field stays zero until the row is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column
    private long id;

    /**
     * Indexed, like imageUuid and hostUuid, so rows can be looked up by it.
     */
    @Column
    @Index
    private String volumeUuid;

    @Column
    @Index
    private String imageUuid;

    /**
     * Deleting the host deletes every row that points at it (CASCADE).
     */
    @Column
    @Index
    @ForeignKey(parentEntityClass = HostEO.class, onDeleteAction = ForeignKey.ReferenceOption.CASCADE)
    private String hostUuid;

    /**
     * Not indexed, but deleting the mount target also deletes every row that points at it.
     */
    @Column
    @ForeignKey(parentEntityClass = NasMountTargetVO.class, onDeleteAction = ForeignKey.ReferenceOption.CASCADE)
    private String nasMountUuid;

    /**
     * Stored as the enum constant's name, so renaming a constant would stop existing rows from
     * mapping back.
     */
    @Column
    @Enumerated(EnumType.STRING)
    private MountSourceType sourceType;

    @Column
    private String dataPath;

    @Column
    private Timestamp createDate;

    @Column
    private Timestamp lastOpDate;

    /**
     * Runs before JPA flushes an update of this entity, and sets lastOpDate to null each time.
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

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }

    public String getImageUuid() {
        return imageUuid;
    }

    public void setImageUuid(String imageUuid) {
        this.imageUuid = imageUuid;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public String getNasMountUuid() {
        return nasMountUuid;
    }

    public void setNasMountUuid(String nasMountUuid) {
        this.nasMountUuid = nasMountUuid;
    }

    public MountSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(MountSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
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
