package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.message.MessageReply;

/**
 * Answer to AliyunEbsDownloadSnapshotMsg: the size of the downloaded snapshot.
 */
public class AliyunEbsDownloadSnapshotReply extends MessageReply {
    private long size;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
