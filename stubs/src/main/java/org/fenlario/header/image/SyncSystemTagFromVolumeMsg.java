// Stands in for the host's SyncSystemTagFromVolumeMsg: a message asking the image service to copy a volume's system tags to an image.
package org.fenlario.header.image;

import org.fenlario.header.message.NeedReplyMessage;

public class SyncSystemTagFromVolumeMsg extends NeedReplyMessage {
    private String imageUuid;
    private String volumeUuid;

    public String getImageUuid() {
        return imageUuid;
    }

    public void setImageUuid(String imageUuid) {
        this.imageUuid = imageUuid;
    }

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }
}
