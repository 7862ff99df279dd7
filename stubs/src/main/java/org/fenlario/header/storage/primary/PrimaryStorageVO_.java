// Stands in for the host's PrimaryStorageVO_ metamodel; Hibernate fills it.
package org.fenlario.header.storage.primary;

import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PrimaryStorageVO.class)
public class PrimaryStorageVO_ extends PrimaryStorageAO_ {
}
