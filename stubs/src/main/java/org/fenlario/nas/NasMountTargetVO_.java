// Stands in for the host's NasMountTargetVO_ metamodel; Hibernate fills it.
package org.fenlario.nas;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;

@StaticMetamodel(NasMountTargetVO.class)
public class NasMountTargetVO_ extends ResourceVO_ {
    public static volatile SingularAttribute<NasMountTargetVO, String> name;
    public static volatile SingularAttribute<NasMountTargetVO, String> description;
    public static volatile SingularAttribute<NasMountTargetVO, String> type;
    public static volatile SingularAttribute<NasMountTargetVO, String> nasFileSystemUuid;
    public static volatile SingularAttribute<NasMountTargetVO, String> mountDomain;
    public static volatile SingularAttribute<NasMountTargetVO, Timestamp> createDate;
    public static volatile SingularAttribute<NasMountTargetVO, Timestamp> lastOpDate;
    public static volatile SingularAttribute<NasMountTargetVO, String> accountUuid;
}
