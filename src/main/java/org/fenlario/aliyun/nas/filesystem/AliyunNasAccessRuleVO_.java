/*
 * Typed attribute handles for criteria queries on access rule rows, on top of the ResourceVO_
 * ones.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;

/**
 * Attribute names must match the field names of AliyunNasAccessRuleVO for the provider to fill
 * them.
 */
@StaticMetamodel(AliyunNasAccessRuleVO.class)
public class AliyunNasAccessRuleVO_ extends ResourceVO_ {
    /**
     * Used by AliyunNasAccessGroupInventory.valueOf to select a group's rules.
     */
    public static volatile SingularAttribute<AliyunNasAccessRuleVO, String> accessGroupUuid;
    public static volatile SingularAttribute<AliyunNasAccessRuleVO, String> ruleId;
    public static volatile SingularAttribute<AliyunNasAccessRuleVO, String> sourceCidr;
    public static volatile SingularAttribute<AliyunNasAccessRuleVO, Integer> priority;
    public static volatile SingularAttribute<AliyunNasAccessRuleVO, String> userAccess;
    /**
     * Typed by the enum, so a query compares against AliyunNasAccessRule constants, not strings.
     */
    public static volatile SingularAttribute<AliyunNasAccessRuleVO, AliyunNasAccessRule> rule;
    public static volatile SingularAttribute<AliyunNasAccessRuleVO, String> accountUuid;
    public static volatile SingularAttribute<AliyunNasAccessRuleVO, Timestamp> createDate;
    public static volatile SingularAttribute<AliyunNasAccessRuleVO, Timestamp> lastOpDate;
}
