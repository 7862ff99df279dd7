/*
 * Typed attribute handles for criteria queries on access group rows, added to those ResourceVO_
 * declares.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;

/**
 * Attribute names must match the VO's field names; the JPA provider fills these in.
 */
@StaticMetamodel(AliyunNasAccessGroupVO.class)
public class AliyunNasAccessGroupVO_ extends ResourceVO_ {
    /**
     * Left null until the JPA metamodel is initialised; volatile so other threads see the
     * assignment.
     */
    public static volatile SingularAttribute<AliyunNasAccessGroupVO, String> name;
    public static volatile SingularAttribute<AliyunNasAccessGroupVO, String> description;
    public static volatile SingularAttribute<AliyunNasAccessGroupVO, String> dataCenterUuid;
    /**
     * Typed by the enum, so a query on it takes AliyunAccessGroupType constants rather than
     * strings.
     */
    public static volatile SingularAttribute<AliyunNasAccessGroupVO, AliyunAccessGroupType> type;
    public static volatile SingularAttribute<AliyunNasAccessGroupVO, String> accountUuid;
    public static volatile SingularAttribute<AliyunNasAccessGroupVO, Timestamp> createDate;
    public static volatile SingularAttribute<AliyunNasAccessGroupVO, Timestamp> lastOpDate;
}
