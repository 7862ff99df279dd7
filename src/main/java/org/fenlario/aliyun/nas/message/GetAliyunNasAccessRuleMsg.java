package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

/**
 * Lists the rules of the access group with this name.
 */
public class GetAliyunNasAccessRuleMsg extends ProcessAliyunMsg implements AliyunNasMessage {
    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
