// Stands in for the host's DeleteOssBucketMsg: delete an OSS bucket row, after the cascade check of the resources that use it.
package org.fenlario.header.aliyun.oss;

import org.fenlario.header.message.NeedReplyMessage;

public class DeleteOssBucketMsg extends NeedReplyMessage {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
