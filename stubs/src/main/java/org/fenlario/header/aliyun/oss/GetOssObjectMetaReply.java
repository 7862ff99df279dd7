// Stands in for the host's GetOssObjectMetaReply: whether the object exists, and its size.
package org.fenlario.header.aliyun.oss;

import org.fenlario.header.message.MessageReply;

public class GetOssObjectMetaReply extends MessageReply {
    private boolean existed;
    private long size;

    public boolean isExisted() {
        return existed;
    }

    public void setExisted(boolean existed) {
        this.existed = existed;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
