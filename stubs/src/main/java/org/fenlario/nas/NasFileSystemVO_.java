// Stands in for the host's NasFileSystemVO_ metamodel; Hibernate fills it.
package org.fenlario.nas;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;

@StaticMetamodel(NasFileSystemVO.class)
public class NasFileSystemVO_ extends ResourceVO_ {
    public static volatile SingularAttribute<NasFileSystemVO, String> name;
    public static volatile SingularAttribute<NasFileSystemVO, String> description;
    public static volatile SingularAttribute<NasFileSystemVO, String> protocol;
    public static volatile SingularAttribute<NasFileSystemVO, String> type;
    public static volatile SingularAttribute<NasFileSystemVO, String> fileSystemId;
    public static volatile SingularAttribute<NasFileSystemVO, Timestamp> createDate;
    public static volatile SingularAttribute<NasFileSystemVO, Timestamp> lastOpDate;
    public static volatile SingularAttribute<NasFileSystemVO, String> accountUuid;
}
