/*
 * Request data naming a host and an EBS volume to detach, with the primary storage that handles
 * it.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.host.HostInventory;
import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.storage.primary.PrimaryStorageMessage;

/**
 * Detaches the EBS volume volumeId from the host; with volumeUuid set, the volume's device path tag
 * goes as well.
 */
public class DetachEbsVolumeInnerMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private HostInventory host;
    /**
     * The EBS-side volume id, which the detach acts on; volumeUuid is the platform's own id for
     * the same volume.
     */
    private String volumeId;
    /**
     * Left null, the volume's device path tag stays in place.
     */
    private String volumeUuid;
    /**
     * Primary storage that handles the message.
     */
    private String primaryStorageUuid;

    public HostInventory getHost() {
        return host;
    }

    public void setHost(HostInventory host) {
        this.host = host;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }
}
