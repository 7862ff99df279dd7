// Stands in for the host's PrimaryStorageHostRefVO_ metamodel; Hibernate fills it.
package org.fenlario.header.storage.primary;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PrimaryStorageHostRefVO.class)
public class PrimaryStorageHostRefVO_ {
    public static volatile SingularAttribute<PrimaryStorageHostRefVO, Long> id;
    public static volatile SingularAttribute<PrimaryStorageHostRefVO, String> primaryStorageUuid;
    public static volatile SingularAttribute<PrimaryStorageHostRefVO, String> hostUuid;
    public static volatile SingularAttribute<PrimaryStorageHostRefVO, PrimaryStorageHostStatus> status;
    public static volatile SingularAttribute<PrimaryStorageHostRefVO, Timestamp> createDate;
    public static volatile SingularAttribute<PrimaryStorageHostRefVO, Timestamp> lastOpDate;
}
