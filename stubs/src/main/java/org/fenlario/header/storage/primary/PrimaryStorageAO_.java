// Stands in for the host's PrimaryStorageAO_ metamodel; Hibernate fills it.
package org.fenlario.header.storage.primary;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;

@StaticMetamodel(PrimaryStorageAO.class)
public class PrimaryStorageAO_ extends ResourceVO_ {
    public static volatile SingularAttribute<PrimaryStorageAO, String> type;
    public static volatile SingularAttribute<PrimaryStorageAO, String> zoneUuid;
}
