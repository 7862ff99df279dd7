// Stands in for the host's VolumeSnapshotBackupStorageRefVO_ metamodel; Hibernate fills it.
package org.fenlario.header.storage.snapshot;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;


/**
 * Seven attribute handles for criteria queries; each stays null until the persistence unit starts.
 */
@StaticMetamodel(VolumeSnapshotBackupStorageRefVO.class)
public class VolumeSnapshotBackupStorageRefVO_ {
    public static volatile SingularAttribute<VolumeSnapshotBackupStorageRefVO, Long> id;
    public static volatile SingularAttribute<VolumeSnapshotBackupStorageRefVO, String> volumeSnapshotUuid;
    public static volatile SingularAttribute<VolumeSnapshotBackupStorageRefVO, String> backupStorageUuid;
    public static volatile SingularAttribute<VolumeSnapshotBackupStorageRefVO, String> installPath;
    public static volatile SingularAttribute<VolumeSnapshotBackupStorageRefVO, Integer> version;
    public static volatile SingularAttribute<VolumeSnapshotBackupStorageRefVO, Timestamp> createDate;
    public static volatile SingularAttribute<VolumeSnapshotBackupStorageRefVO, Timestamp> lastOpDate;
}
