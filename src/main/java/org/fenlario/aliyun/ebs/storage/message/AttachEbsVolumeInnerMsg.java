package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.host.HostInventory;
import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.storage.primary.PrimaryStorageMessage;

/**
 * Attaches an EBS volume, named by its install path, to a host; the storage records the device path
 * the host sees as a tag of the volume.
 */
public class AttachEbsVolumeInnerMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private HostInventory host;
    private String volumeUuid;
    private String volumeInstallPath;
    private String primaryStorageUuid;

    public HostInventory getHost() {
        return host;
    }

    public void setHost(HostInventory host) {
        this.host = host;
    }

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }

    public String getVolumeInstallPath() {
        return volumeInstallPath;
    }

    public void setVolumeInstallPath(String volumeInstallPath) {
        this.volumeInstallPath = volumeInstallPath;
    }

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }
}
