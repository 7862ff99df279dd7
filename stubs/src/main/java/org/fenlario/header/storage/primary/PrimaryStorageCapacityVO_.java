// Stands in for the host's PrimaryStorageCapacityVO_ metamodel; Hibernate fills it.
package org.fenlario.header.storage.primary;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PrimaryStorageCapacityVO.class)
public class PrimaryStorageCapacityVO_ {
    public static volatile SingularAttribute<PrimaryStorageCapacityVO, String> uuid;
    public static volatile SingularAttribute<PrimaryStorageCapacityVO, Long> totalCapacity;
    public static volatile SingularAttribute<PrimaryStorageCapacityVO, Long> availableCapacity;
    public static volatile SingularAttribute<PrimaryStorageCapacityVO, Long> totalPhysicalCapacity;
    public static volatile SingularAttribute<PrimaryStorageCapacityVO, Long> availablePhysicalCapacity;
    public static volatile SingularAttribute<PrimaryStorageCapacityVO, Timestamp> createDate;
    public static volatile SingularAttribute<PrimaryStorageCapacityVO, Timestamp> lastOpDate;
}
