package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.message.MessageReply;

/**
 * Answer to GetEbsDeviceIdInnerMsg: the device path of the volume on the host.
 */
public class GetEbsDeviceIdInnerReply extends MessageReply {
    private String installPath;

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }
}
