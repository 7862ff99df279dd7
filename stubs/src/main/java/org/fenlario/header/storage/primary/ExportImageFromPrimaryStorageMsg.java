// Stands in for the host's ExportImageFromPrimaryStorageMsg: exports an image's bits from a primary storage to a backup storage.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.NeedReplyMessage;

public class ExportImageFromPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String installPath;
    private String srcHostUuid;
    private String srcPrimaryStorageUuid;
    private String destBackupStorageUuid;
    @Override
    public String getPrimaryStorageUuid() {
        return srcPrimaryStorageUuid;
    }

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public String getSrcHostUuid() {
        return srcHostUuid;
    }

    public void setSrcHostUuid(String srcHostUuid) {
        this.srcHostUuid = srcHostUuid;
    }

    public String getSrcPrimaryStorageUuid() {
        return srcPrimaryStorageUuid;
    }

    public void setSrcPrimaryStorageUuid(String srcPrimaryStorageUuid) {
        this.srcPrimaryStorageUuid = srcPrimaryStorageUuid;
    }

    public String getDestBackupStorageUuid() {
        return destBackupStorageUuid;
    }

    public void setDestBackupStorageUuid(String destBackupStorageUuid) {
        this.destBackupStorageUuid = destBackupStorageUuid;
    }
}
