// Stands in for the host's MergeVolumeSnapshotOnKvmMsg: a message asking a KVM host to merge a snapshot into a running VM's volume.
package org.fenlario.kvm;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.volume.VolumeInventory;

public class MergeVolumeSnapshotOnKvmMsg extends NeedReplyMessage {
    private String hostUuid;
    private VolumeSnapshotInventory from;
    private VolumeInventory to;
    private boolean fullRebase;

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public VolumeSnapshotInventory getFrom() {
        return from;
    }

    public void setFrom(VolumeSnapshotInventory from) {
        this.from = from;
    }

    public VolumeInventory getTo() {
        return to;
    }

    public void setTo(VolumeInventory to) {
        this.to = to;
    }

    public boolean isFullRebase() {
        return fullRebase;
    }

    public void setFullRebase(boolean fullRebase) {
        this.fullRebase = fullRebase;
    }
}
