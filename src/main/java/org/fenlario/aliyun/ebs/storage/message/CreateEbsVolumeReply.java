package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunReply;

/**
 * Answers both CreateEbsEmptyVolumeMsg and CreateEbsVolumeMsg with the new volume's id.
 */
public class CreateEbsVolumeReply extends ProcessAliyunReply {
    private String volumeId;

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }
}
