// Stands in for the host's SyncImageSizeOnBackupStorageReply: the image size a backup storage reports.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.MessageReply;

public class SyncImageSizeOnBackupStorageReply extends MessageReply {
    private long size;
    private long actualSize;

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
