/*
 * JPA static metamodel for partition records. Each static attribute stands for a persistent field
 * that typed queries refer to, as the interceptor does with identityZoneUuid, appName and
 * partitionName. The persistence provider fills these fields. uuid is inherited from ResourceVO_.
 */
package org.fenlario.aliyun.pangu;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;

@StaticMetamodel(AliyunPanguPartitionVO.class)
public class AliyunPanguPartitionVO_ extends ResourceVO_ {
    public static volatile SingularAttribute<AliyunPanguPartitionVO, String> name;
    public static volatile SingularAttribute<AliyunPanguPartitionVO, String> description;
    public static volatile SingularAttribute<AliyunPanguPartitionVO, String> identityZoneUuid;
    public static volatile SingularAttribute<AliyunPanguPartitionVO, String> appName;
    public static volatile SingularAttribute<AliyunPanguPartitionVO, String> partitionName;

    /**
     * Creation and last-change timestamps, usable in queries like the other attributes.
     */
    public static volatile SingularAttribute<AliyunPanguPartitionVO, Timestamp> createDate;
    public static volatile SingularAttribute<AliyunPanguPartitionVO, Timestamp> lastOpDate;
}
