// Stands in for the host's HybridAccountVO_ metamodel; Hibernate fills it.
package org.fenlario.hybrid.account;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.hybrid.core.HybridType;

@StaticMetamodel(HybridAccountVO.class)
public class HybridAccountVO_ extends ResourceVO_ {
    public static volatile SingularAttribute<HybridAccountVO, String> accountUuid;
    public static volatile SingularAttribute<HybridAccountVO, HybridType> type;
    public static volatile SingularAttribute<HybridAccountVO, String> current;
}
