/*
 * Holds one access rule as read from the cloud. Equality and hashing both use only the rule id, so
 * a property can be compared with another property or with a stored AliyunNasAccessRuleVO.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessRuleVO;

public class AliyunNasAccessRuleProperty {
    private String rule;
    private String cidr;
    /**
     * A primitive int, so an unset priority reads as 0.
     */
    private int priority;
    private String userAccess;
    private String ruleId;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getCidr() {
        return cidr;
    }

    public void setCidr(String cidr) {
        this.cidr = cidr;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getUserAccess() {
        return userAccess;
    }

    public void setUserAccess(String userAccess) {
        this.userAccess = userAccess;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * A stored rule matches the cloud rule with the same rule id; the rule sync diff relies on
     * this.
     */
    @Override
    public boolean equals(Object obj) {
        // Only ruleId is compared: two rules with id "2" are equal even when their CIDRs or
        // priorities differ.
        if (obj instanceof AliyunNasAccessRuleVO) {
            return ruleId.equals(((AliyunNasAccessRuleVO) obj).getRuleId());
        } else if (obj instanceof AliyunNasAccessRuleProperty) {
            return ruleId.equals(((AliyunNasAccessRuleProperty) obj).getRuleId());
        } else {
            // Any other type falls back to Object identity.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so properties that are equal share a hash; a
        // null id hashes to 0.
        return ruleId == null ? 0 : ruleId.hashCode();
    }
}
