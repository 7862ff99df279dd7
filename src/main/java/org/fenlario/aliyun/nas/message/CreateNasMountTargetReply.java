/*
 * Aliyun process reply that returns one mount domain string.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunReply;

public class CreateNasMountTargetReply extends ProcessAliyunReply {
    private String mountDomain;

    public String getMountDomain() {
        return mountDomain;
    }

    public void setMountDomain(String mountDomain) {
        this.mountDomain = mountDomain;
    }
}
