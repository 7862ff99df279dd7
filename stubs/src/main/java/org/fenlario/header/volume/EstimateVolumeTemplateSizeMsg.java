// Stands in for the host's EstimateVolumeTemplateSizeMsg: a message asking the volume service for the size of a template of a volume.
package org.fenlario.header.volume;

import org.fenlario.header.message.NeedReplyMessage;

public class EstimateVolumeTemplateSizeMsg extends NeedReplyMessage {
    private String volumeUuid;

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }
}
