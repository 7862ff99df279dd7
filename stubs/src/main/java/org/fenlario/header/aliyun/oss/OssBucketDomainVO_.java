// Stands in for the host's OssBucketDomainVO_ metamodel; Hibernate fills it.
package org.fenlario.header.aliyun.oss;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(OssBucketDomainVO.class)
public class OssBucketDomainVO_ {
    public static volatile SingularAttribute<OssBucketDomainVO, String> ossBucketUuid;
}
