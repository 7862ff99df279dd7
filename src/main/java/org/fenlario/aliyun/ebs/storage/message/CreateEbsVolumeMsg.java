package org.fenlario.aliyun.ebs.storage.message;

/**
 * Creates an EBS volume from snapshot snapshotId, read in the given format (for example "raw").
 * Handled by the CreateEbsEmptyVolumeMsg handler, which adds the snapshot fields.
 */
public class CreateEbsVolumeMsg extends CreateEbsEmptyVolumeMsg {
    private String snapshotId;
    private String format;

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
