/*
 * The static JPA metamodel for AliyunNasFileSystemVO: the provider fills these typed handles for
 * the two added columns for use in type-checked criteria queries, and the inherited attributes
 * come from NasFileSystemVO_.
 */
package org.fenlario.aliyun.nas.filesystem;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.nas.NasFileSystemVO_;

@StaticMetamodel(AliyunNasFileSystemVO.class)
public class AliyunNasFileSystemVO_ extends NasFileSystemVO_ {
    public static volatile SingularAttribute<AliyunNasFileSystemVO, String> dataCenterUuid;
    public static volatile SingularAttribute<AliyunNasFileSystemVO, String> storageType;
}
