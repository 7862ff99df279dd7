/*
 * Persists one rule of an access group: the source CIDR it applies to, its priority, user access
 * string and read/write grant, owned by the group through a cascading foreign key.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.PreUpdate;
import javax.persistence.Table;

import org.fenlario.aliyun.nas.message.AliyunNasAccessRuleProperty;
import org.fenlario.header.vo.ForeignKey;
import org.fenlario.header.vo.ResourceVO;

/**
 * A rule of a NAS access group. The cloud knows the rule by its rule id within the group.
 */
@Entity
@Table
public class AliyunNasAccessRuleVO extends ResourceVO {
    /**
     * Deleting the access group deletes its rules with it through the CASCADE action.
     */
    @Column
    @ForeignKey(parentEntityClass = AliyunNasAccessGroupVO.class, parentKey = "uuid", onDeleteAction = ForeignKey.ReferenceOption.CASCADE)
    private String accessGroupUuid;

    @Column
    private String ruleId;

    @Column
    private String sourceCidr;

    /**
     * Nullable Integer; the inventory passes null through unchanged.
     */
    @Column
    private Integer priority;

    @Column
    private String userAccess;

    /**
     * Stored by constant name, so renaming an AliyunNasAccessRule constant breaks reading existing
     * rows.
     */
    @Column
    @Enumerated(EnumType.STRING)
    private AliyunNasAccessRule rule;

    /**
     * Kept on the row but left out of the inventory.
     */
    @Column
    private String accountUuid;

    @Column
    private Timestamp createDate;

    @Column
    private Timestamp lastOpDate;

    /**
     * Runs before each JPA update and sets lastOpDate to null, discarding any value a caller set
     * before the row is written.
     */
    @PreUpdate
    private void preUpdate() {
        lastOpDate = null;
    }

    public String getAccessGroupUuid() {
        return accessGroupUuid;
    }

    public void setAccessGroupUuid(String accessGroupUuid) {
        this.accessGroupUuid = accessGroupUuid;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getSourceCidr() {
        return sourceCidr;
    }

    public void setSourceCidr(String sourceCidr) {
        this.sourceCidr = sourceCidr;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getUserAccess() {
        return userAccess;
    }

    public void setUserAccess(String userAccess) {
        this.userAccess = userAccess;
    }

    public AliyunNasAccessRule getRule() {
        return rule;
    }

    public void setRule(AliyunNasAccessRule rule) {
        this.rule = rule;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }

    public Timestamp getLastOpDate() {
        return lastOpDate;
    }

    public void setLastOpDate(Timestamp lastOpDate) {
        this.lastOpDate = lastOpDate;
    }

    /**
     * A cloud rule property matches the stored rule with the same rule id; the rule sync diff
     * relies on this.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AliyunNasAccessRuleProperty) {
            // Throws NullPointerException when this row's ruleId is null; a null ruleId on the
            // property just gives false.
            return this.ruleId.equals(((AliyunNasAccessRuleProperty) obj).getRuleId());
        }
        // Any other object, including another rule VO, is compared by the parent's rules.
        return super.equals(obj);
    }

    /**
     * The parent's hash; ruleId plays no part in it.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
