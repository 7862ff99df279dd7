// Stands in for the host's RecoverDataVolumeMsg: a message asking the volume side to bring a deleted data volume back.
package org.fenlario.header.volume;

import org.fenlario.header.message.NeedReplyMessage;

public class RecoverDataVolumeMsg extends NeedReplyMessage {
    private String volumeUuid;

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }
}
