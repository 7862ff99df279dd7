package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

/**
 * Deletes one rule, named by its cloud rule id, from the access group with this name.
 */
public class DeleteAliyunNasAccessGroupRuleMsg extends ProcessAliyunMsg implements AliyunNasMessage {
    private String ruleId;
    private String groupName;

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
