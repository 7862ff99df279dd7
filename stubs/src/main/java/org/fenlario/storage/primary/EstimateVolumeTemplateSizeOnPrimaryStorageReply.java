// Stands in for the host's EstimateVolumeTemplateSizeOnPrimaryStorageReply: the estimated template size of a volume.
package org.fenlario.storage.primary;

import org.fenlario.header.message.MessageReply;

public class EstimateVolumeTemplateSizeOnPrimaryStorageReply extends MessageReply {
    private long actualSize;

    public long getActualSize() {
        return actualSize;
    }

    public void setActualSize(long actualSize) {
        this.actualSize = actualSize;
    }
}
