// Stands in for the host's SyncVolumeSizeOnPrimaryStorageReply: the size of a volume on a primary storage.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class SyncVolumeSizeOnPrimaryStorageReply extends MessageReply {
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
