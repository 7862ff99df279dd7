package org.fenlario.aliyun.ebs.storage.backup;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * What an EBS backup storage holds for a volume snapshot: a template exported from the snapshot,
 * with its install path and the snapshot tree it came from.
 */
@Entity
@Table
public class AliyunEbsBackupStorageRefVO {
    public enum Type {
        TEMPLATE
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column
    private long id;
    @Column(length = 2048)
    private String installPath;
    @Column
    private String volumeSnapshotUuid;
    @Column
    private String volumeSnapshotTreeUuid;
    @Column
    private String volumeUuid;
    @Column
    private String type;

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public void setVolumeSnapshotUuid(String volumeSnapshotUuid) {
        this.volumeSnapshotUuid = volumeSnapshotUuid;
    }

    public void setVolumeSnapshotTreeUuid(String volumeSnapshotTreeUuid) {
        this.volumeSnapshotTreeUuid = volumeSnapshotTreeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
