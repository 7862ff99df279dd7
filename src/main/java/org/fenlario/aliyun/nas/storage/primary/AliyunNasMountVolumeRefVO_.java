/*
 * Holds the JPA static metamodel of AliyunNasMountVolumeRefVO, with one typed attribute per
 * persistent field, for building type-checked criteria queries.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The JPA provider fills these static fields when the persistence unit starts, and they are null
 * before that. A field renamed or retyped in the entity must be changed here too.
 */
@StaticMetamodel(AliyunNasMountVolumeRefVO.class)
public class AliyunNasMountVolumeRefVO_ {
	public static volatile SingularAttribute<AliyunNasMountVolumeRefVO, Long> id;
	public static volatile SingularAttribute<AliyunNasMountVolumeRefVO, String> volumeUuid;
	public static volatile SingularAttribute<AliyunNasMountVolumeRefVO, String> imageUuid;
	public static volatile SingularAttribute<AliyunNasMountVolumeRefVO, String> hostUuid;
	public static volatile SingularAttribute<AliyunNasMountVolumeRefVO, String> nasMountUuid;
	public static volatile SingularAttribute<AliyunNasMountVolumeRefVO, MountSourceType> sourceType;
	public static volatile SingularAttribute<AliyunNasMountVolumeRefVO, String> dataPath;
	public static volatile SingularAttribute<AliyunNasMountVolumeRefVO, Timestamp> createDate;
	public static volatile SingularAttribute<AliyunNasMountVolumeRefVO, Timestamp> lastOpDate;
}
