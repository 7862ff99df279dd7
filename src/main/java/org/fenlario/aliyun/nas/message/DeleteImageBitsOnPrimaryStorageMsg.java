/*
 * Request routed to one primary storage by primaryStorageUuid to remove cached image bits on one
 * host. Every field is a plain value with no check in the class, and the sender expects a reply as
 * a NeedReplyMessage.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.storage.primary.PrimaryStorageMessage;

/**
 * Deletes the bits of a cached image on one host of an AliyunNAS primary storage; with folder set,
 * installPath names the cache folder.
 */
public class DeleteImageBitsOnPrimaryStorageMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    /**
     * A boolean field defaults to false, so a sender that never calls setFolder gets the
     * single-path case.
     */
    private boolean folder;
    private String installPath;
    private String primaryStorageUuid;
    private String hostUuid;
    /**
     * Carried alongside installPath; nothing here checks that the two refer to the same image.
     */
    private String imageUuid;

    public boolean isFolder() {
        return folder;
    }

    public void setFolder(boolean folder) {
        this.folder = folder;
    }

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    @Override
    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public String getImageUuid() {
        return imageUuid;
    }

    public void setImageUuid(String imageUuid) {
        this.imageUuid = imageUuid;
    }
}
