package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

/**
 * Deletes the access group with this name in the message's region.
 */
public class DeleteAliyunNasAccessGroupMsg extends ProcessAliyunMsg implements AliyunNasMessage {
    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
