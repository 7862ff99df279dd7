// Stands in for the host's OssBucketVO_ metamodel; Hibernate fills it.
package org.fenlario.header.aliyun.oss;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;

@StaticMetamodel(OssBucketVO.class)
public class OssBucketVO_ extends ResourceVO_ {
    public static volatile SingularAttribute<OssBucketVO, String> bucketName;
}
