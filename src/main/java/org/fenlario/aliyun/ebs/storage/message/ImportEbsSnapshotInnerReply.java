package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.message.MessageReply;

/**
 * Answer to ImportEbsSnapshotInnerMsg: the id of the snapshot the image was imported to.
 */
public class ImportEbsSnapshotInnerReply extends MessageReply {
    private String snapshotId;

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }
}
