// Stands in for the host's VolumeSnapshotVO_ metamodel; Hibernate fills it.
package org.fenlario.header.storage.snapshot;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;

/**
 * Handles for the four snapshot columns; uuid comes from ResourceVO_.
 */
@StaticMetamodel(VolumeSnapshotVO.class)
public class VolumeSnapshotVO_ extends ResourceVO_ {
    public static volatile SingularAttribute<VolumeSnapshotVO, String> volumeUuid;
    public static volatile SingularAttribute<VolumeSnapshotVO, String> treeUuid;
    public static volatile SingularAttribute<VolumeSnapshotVO, String> primaryStorageUuid;
    public static volatile SingularAttribute<VolumeSnapshotVO, String> primaryStorageInstallPath;
}
