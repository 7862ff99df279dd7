/*
 * Reply that carries one mount uuid back to the sender.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.message.MessageReply;

public class CreateMountTargetInnerReply extends MessageReply {
    private String mountUuid;

    public String getMountUuid() {
        return mountUuid;
    }

    public void setMountUuid(String mountUuid) {
        this.mountUuid = mountUuid;
    }
}
