// Stands in for the host's EcsVpcVO_ metamodel; Hibernate fills it.
package org.fenlario.header.aliyun.network.vpc;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;

@StaticMetamodel(EcsVpcVO.class)
public class EcsVpcVO_ extends ResourceVO_ {
    public static volatile SingularAttribute<EcsVpcVO, String> ecsVpcId;
}
