// Stands in for the host's TakeSnapshotOnHypervisorMsg: a message asking a host to snapshot a volume.
package org.fenlario.header.host;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.volume.VolumeInventory;

public class TakeSnapshotOnHypervisorMsg extends NeedReplyMessage {
    private String hostUuid;
    private String vmUuid;
    private VolumeInventory volume;
    private String snapshotName;
    private String installPath;
    private boolean fullSnapshot;

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public String getVmUuid() {
        return vmUuid;
    }

    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }

    public VolumeInventory getVolume() {
        return volume;
    }

    public void setVolume(VolumeInventory volume) {
        this.volume = volume;
    }

    public String getSnapshotName() {
        return snapshotName;
    }

    public void setSnapshotName(String snapshotName) {
        this.snapshotName = snapshotName;
    }

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public boolean isFullSnapshot() {
        return fullSnapshot;
    }

    public void setFullSnapshot(boolean fullSnapshot) {
        this.fullSnapshot = fullSnapshot;
    }
}
