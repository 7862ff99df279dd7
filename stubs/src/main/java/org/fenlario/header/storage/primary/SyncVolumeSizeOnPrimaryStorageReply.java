// Stands in for the host's SyncVolumeSizeOnPrimaryStorageReply: a volume's virtual and actual size.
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
