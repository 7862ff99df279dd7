package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunReply;

/**
 * Returns the cloud id of the new access rule.
 */
public class CreateAliyunNasAccessGroupRuleReply extends ProcessAliyunReply {
    private String ruleId;

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }
}
