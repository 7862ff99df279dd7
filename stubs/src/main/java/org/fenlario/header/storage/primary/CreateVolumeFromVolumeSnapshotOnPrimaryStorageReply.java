// Stands in for the host's CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply: the volume made from a snapshot.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply extends MessageReply {
    private String installPath;
    private long size;
    private long actualSize;

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getActualSize() {
        return actualSize;
    }

    public void setActualSize(long actualSize) {
        this.actualSize = actualSize;
    }
}
