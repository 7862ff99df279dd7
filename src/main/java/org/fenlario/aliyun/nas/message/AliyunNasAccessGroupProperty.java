package org.fenlario.aliyun.nas.message;

import org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupVO;

/**
 * One access group as the cloud lists it. networkType is the cloud's AccessGroupType string.
 */
public class AliyunNasAccessGroupProperty {
    private String name;
    private String description;
    private String networkType;
    private Integer ruleCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public Integer getRuleCount() {
        return ruleCount;
    }

    public void setRuleCount(Integer ruleCount) {
        this.ruleCount = ruleCount;
    }

    /**
     * Equal when name matches. An AliyunNasAccessGroupVO is also compared by its name. A null name
     * here throws NullPointerException for either type.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AliyunNasAccessGroupVO) {
            AliyunNasAccessGroupVO target = (AliyunNasAccessGroupVO) obj;
            return name.equals(target.getName());
        } else if (obj instanceof AliyunNasAccessGroupProperty) {
            return name.equals(((AliyunNasAccessGroupProperty) obj).getName());
        } else {
            // Any other type falls back to Object identity.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
