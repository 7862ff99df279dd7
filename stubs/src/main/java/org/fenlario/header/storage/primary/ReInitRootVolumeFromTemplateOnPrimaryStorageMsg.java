// Stands in for the host's ReInitRootVolumeFromTemplateOnPrimaryStorageMsg: a message asking a primary storage to reset a root volume to its image on a (KVM) host.
package org.fenlario.header.storage.primary;

import org.fenlario.kvm.KVMHostInventory;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.message.NeedReplyMessage;

public class ReInitRootVolumeFromTemplateOnPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    private VolumeInventory volume;
    private KVMHostInventory destHost;

    public VolumeInventory getVolume() {
        return volume;
    }

    public void setVolume(VolumeInventory volume) {
        this.volume = volume;
    }

    public KVMHostInventory getDestHost() {
        return destHost;
    }

    public void setDestHost(KVMHostInventory destHost) {
        this.destHost = destHost;
    }
}
