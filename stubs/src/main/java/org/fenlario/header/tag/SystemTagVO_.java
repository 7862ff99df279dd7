// Stands in for the host's SystemTagVO_ metamodel; Hibernate fills it.
package org.fenlario.header.tag;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;

/**
 * Seven tag column handles; inherent is Boolean to match the entity's primitive boolean.
 */
@StaticMetamodel(SystemTagVO.class)
public class SystemTagVO_ extends ResourceVO_ {
    public static volatile SingularAttribute<SystemTagVO, String> resourceUuid;
    public static volatile SingularAttribute<SystemTagVO, String> resourceType;
    public static volatile SingularAttribute<SystemTagVO, String> tag;
    public static volatile SingularAttribute<SystemTagVO, Boolean> inherent;
    public static volatile SingularAttribute<SystemTagVO, String> type;
    public static volatile SingularAttribute<SystemTagVO, Timestamp> createDate;
    public static volatile SingularAttribute<SystemTagVO, Timestamp> lastOpDate;
}
