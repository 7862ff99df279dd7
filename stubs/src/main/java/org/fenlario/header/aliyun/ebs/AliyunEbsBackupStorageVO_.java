// Stands in for the host's AliyunEbsBackupStorageVO_ metamodel; Hibernate fills it.
package org.fenlario.header.aliyun.ebs;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AliyunEbsBackupStorageVO.class)
public class AliyunEbsBackupStorageVO_ {
    public static volatile SingularAttribute<AliyunEbsBackupStorageVO, String> ossBucketUuid;
}
