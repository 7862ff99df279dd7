// Stands in for the host's BackupStorageAskInstallPathMsg: ask a backup storage where an image would be stored.
package org.fenlario.header.storage.backup;

public class BackupStorageAskInstallPathMsg extends BackupStorageRequestMessage {
    private String imageUuid;
    private String imageMediaType;
    private String snapshotId;
    private String zoneId;

    public String getImageUuid() {
        return imageUuid;
    }

    public void setImageUuid(String imageUuid) {
        this.imageUuid = imageUuid;
    }

    public String getImageMediaType() {
        return imageMediaType;
    }

    public void setImageMediaType(String imageMediaType) {
        this.imageMediaType = imageMediaType;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
