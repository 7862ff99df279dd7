/*
 * JPA static metamodel for AliyunNasPrimaryStorageFileSystemRefVO, giving typed references to its
 * id, NAS file system uuid, primary storage uuid and timestamp columns. The JPA provider fills
 * these static fields at startup, and their names must match the entity's fields.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AliyunNasPrimaryStorageFileSystemRefVO.class)
public class AliyunNasPrimaryStorageFileSystemRefVO_ {
	public static volatile SingularAttribute<AliyunNasPrimaryStorageFileSystemRefVO, Long> id;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageFileSystemRefVO, String> nasFileSystemUuid;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageFileSystemRefVO, String> primaryStorageUuid;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageFileSystemRefVO, Timestamp> createDate;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageFileSystemRefVO, Timestamp> lastOpDate;
}
