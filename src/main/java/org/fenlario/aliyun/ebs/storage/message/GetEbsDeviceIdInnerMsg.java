/*
 * Carries whole volume and host inventories rather than uuids, together with the uuid of the
 * primary storage that answers.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.host.HostInventory;
import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.storage.primary.PrimaryStorageMessage;
import org.fenlario.header.volume.VolumeInventory;

/**
 * Asks for the device path of an attached EBS volume on a host; GetEbsDeviceIdInnerReply carries it.
 */
public class GetEbsDeviceIdInnerMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    /**
     * The attached volume whose device path is wanted.
     */
    private VolumeInventory volume;
    /**
     * Host the volume is attached to; the same volume can have a different path on another host.
     */
    private HostInventory host;
    private String primaryStorageUuid;

    public VolumeInventory getVolume() {
        return volume;
    }

    public void setVolume(VolumeInventory volume) {
        this.volume = volume;
    }

    public HostInventory getHost() {
        return host;
    }

    public void setHost(HostInventory host) {
        this.host = host;
    }

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }
}
