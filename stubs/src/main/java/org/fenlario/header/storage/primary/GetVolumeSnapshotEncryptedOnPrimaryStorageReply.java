// Stands in for the host's GetVolumeSnapshotEncryptedOnPrimaryStorageReply: whether the volume snapshot is encrypted.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class GetVolumeSnapshotEncryptedOnPrimaryStorageReply extends MessageReply {
    private boolean encrypted;

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }
}
