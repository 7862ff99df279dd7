/*
 * Holds the result of a template export: two locations and two sizes, set by the handler and read
 * by the sender.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.message.MessageReply;

/**
 * Answer to CreateTemplateFromSnapshotMsg.
 */
public class CreateTemplateFromSnapshotReply extends MessageReply {
    /**
     * Install path on the backup storage.
     */
    private String bsInstallPath;
    /**
     * Key of the exported object in the backup storage's OSS bucket.
     */
    private String ossFileKey;
    private long size;
    /**
     * Kept apart from size; both are longs that read 0 when never set.
     */
    private long actualSize;

    public String getBsInstallPath() {
        return bsInstallPath;
    }

    public void setBsInstallPath(String bsInstallPath) {
        this.bsInstallPath = bsInstallPath;
    }

    public String getOssFileKey() {
        return ossFileKey;
    }

    public void setOssFileKey(String ossFileKey) {
        this.ossFileKey = ossFileKey;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getActualSize() {
        return actualSize;
    }

    public void setActualSize(long actualSize) {
        this.actualSize = actualSize;
    }
}
