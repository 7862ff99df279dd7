// Stands in for the host's IdentityZoneVO_ metamodel; Hibernate fills it.
package org.fenlario.header.identityzone;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.hybrid.core.HybridType;

@StaticMetamodel(IdentityZoneVO.class)
public class IdentityZoneVO_ extends ResourceVO_ {
    public static volatile SingularAttribute<IdentityZoneVO, String> dataCenterUuid;
    public static volatile SingularAttribute<IdentityZoneVO, String> zoneId;
    public static volatile SingularAttribute<IdentityZoneVO, HybridType> type;
}
