/*
 * Carries the result of a volume lookup back as a reply message: size in bytes, source snapshot,
 * IO type, status and whether the volume was found. The values are held through plain getters and
 * setters with no checks.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunReply;

public class GetEbsVolumeReply extends ProcessAliyunReply {
    private long volumeSizeByte;
    private String srcSnapshotId;
    private String ioType;
    private String status;
    /**
     * Stays false until set. The other fields keep their defaults of 0 or null, so size and status
     * mean nothing while this is false.
     */
    private boolean isExisted;

    public long getVolumeSizeByte() {
        return volumeSizeByte;
    }

    public void setVolumeSizeByte(long volumeSizeByte) {
        this.volumeSizeByte = volumeSizeByte;
    }

    public String getSrcSnapshotId() {
        return srcSnapshotId;
    }

    public void setSrcSnapshotId(String srcSnapshotId) {
        this.srcSnapshotId = srcSnapshotId;
    }

    public String getIoType() {
        return ioType;
    }

    public void setIoType(String ioType) {
        this.ioType = ioType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isExisted() {
        return isExisted;
    }

    public void setExisted(boolean existed) {
        isExisted = existed;
    }
}
