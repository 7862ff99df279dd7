package org.fenlario.aliyun.nas.message;

import org.fenlario.header.message.MessageReply;

/**
 * Carries the uuid of the access group found or created for a CreateNasAccessGroupInnerMsg.
 */
public class CreateNasAccessGroupInnerReply extends MessageReply {
    private String groupUuid;

    public String getGroupUuid() {
        return groupUuid;
    }

    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }
}
