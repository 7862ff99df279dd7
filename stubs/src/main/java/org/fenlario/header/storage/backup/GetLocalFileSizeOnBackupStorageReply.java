// Stands in for the host's GetLocalFileSizeOnBackupStorageReply: the size of a file on a backup storage.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.MessageReply;

public class GetLocalFileSizeOnBackupStorageReply extends MessageReply {
    private long size;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
