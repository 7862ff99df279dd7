package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.message.MessageReply;

/**
 * Answer to AliyunEbsDownloadSnapshotMsg: the size of the downloaded snapshot and where it lies on
 * the backup storage.
 */
public class AliyunEbsDownloadSnapshotReply extends MessageReply {
    private long size;
    private String installPath;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }
}
