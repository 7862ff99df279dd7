/*
 * Carries the settings for creating one rule in a named access group on the Aliyun side: source
 * CIDR, rwAccessType, user access type and priority.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class CreateAliyunNasAccessGroupRuleMsg extends ProcessAliyunMsg implements AliyunNasMessage {
    private String accessGroupName;
    private String sourceCidrIp;
    private String rwAccessType;
    private String userAccessType;
    /**
     * A boxed Integer, unlike the int priority in AliyunNasAccessRuleProperty, so it can be left
     * null.
     */
    private Integer priority;

    public String getAccessGroupName() {
        return accessGroupName;
    }

    public void setAccessGroupName(String accessGroupName) {
        this.accessGroupName = accessGroupName;
    }

    public String getSourceCidrIp() {
        return sourceCidrIp;
    }

    public void setSourceCidrIp(String sourceCidrIp) {
        this.sourceCidrIp = sourceCidrIp;
    }

    public String getRwAccessType() {
        return rwAccessType;
    }

    public void setRwAccessType(String rwAccessType) {
        this.rwAccessType = rwAccessType;
    }

    public String getUserAccessType() {
        return userAccessType;
    }

    public void setUserAccessType(String userAccessType) {
        this.userAccessType = userAccessType;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
