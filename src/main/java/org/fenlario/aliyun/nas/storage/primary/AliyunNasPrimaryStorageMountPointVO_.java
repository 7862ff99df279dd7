/*
 * JPA static metamodel for AliyunNasPrimaryStorageMountPointVO, with one typed attribute for each
 * persisted field: identity, host and storage uuids, mount URL and path, status, error text, the
 * three counters and the timestamps. The JPA provider fills these static fields at startup, and
 * queries can use them instead of string column names. Each field here must keep the same name and
 * value type as the entity field it mirrors, or its attribute will not be filled.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AliyunNasPrimaryStorageMountPointVO.class)
public class AliyunNasPrimaryStorageMountPointVO_ {
	public static volatile SingularAttribute<AliyunNasPrimaryStorageMountPointVO, Long> id;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageMountPointVO, String> hostUuid;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageMountPointVO, String> mountUrl;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageMountPointVO, String> mountPath;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageMountPointVO, String> lastErrInfo;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageMountPointVO, NasMountStatus> status;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageMountPointVO, Long> errorTimes;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageMountPointVO, Long> checkTimes;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageMountPointVO, Long> lastNormalDistance;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageMountPointVO, String> primaryStorageUuid;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageMountPointVO, Timestamp> createDate;
	public static volatile SingularAttribute<AliyunNasPrimaryStorageMountPointVO, Timestamp> lastOpDate;
}
