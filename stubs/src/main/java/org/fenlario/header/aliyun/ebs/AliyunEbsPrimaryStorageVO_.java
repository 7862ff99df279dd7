// Stands in for the host's AliyunEbsPrimaryStorageVO_ metamodel; Hibernate fills it.
package org.fenlario.header.aliyun.ebs;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.storage.primary.PrimaryStorageVO_;

@StaticMetamodel(AliyunEbsPrimaryStorageVO.class)
public class AliyunEbsPrimaryStorageVO_ extends PrimaryStorageVO_ {
    public static volatile SingularAttribute<AliyunEbsPrimaryStorageVO, String> identityZoneUuid;
    public static volatile SingularAttribute<AliyunEbsPrimaryStorageVO, String> panguAppName;
    public static volatile SingularAttribute<AliyunEbsPrimaryStorageVO, String> panguPartitionName;
    public static volatile SingularAttribute<AliyunEbsPrimaryStorageVO, String> defaultIoType;
}
