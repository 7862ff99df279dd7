/*
 * JPA static metamodel that gives type-safe criteria access to the access group uuid and status,
 * on top of the attributes inherited from NasMountTargetVO_. The JPA provider fills these static
 * fields.
 */
package org.fenlario.aliyun.nas.filesystem;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.nas.NasMountTargetVO_;

@StaticMetamodel(AliyunNasMountTargetVO.class)
public class AliyunNasMountTargetVO_ extends NasMountTargetVO_ {
	public static volatile SingularAttribute<AliyunNasMountTargetVO, String> accessGroupUuid;
	public static volatile SingularAttribute<AliyunNasMountTargetVO, AliyunMountTargetStatus> status;
}
