/*
 * Message addressed to one primary storage through PrimaryStorageMessage, carrying the hosts to
 * check; it extends NeedReplyMessage, so the sender expects a reply.
 */
package org.fenlario.aliyun.nas.message;

import java.util.List;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.storage.primary.PrimaryStorageMessage;

/**
 * Asks an AliyunNAS primary storage to check its mount paths on the given hosts.
 */
public class CheckNasMountTargetOnHostMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    private String primaryStorageUuid;
    /**
     * The setter stores the caller's list reference without copying, so later changes to that list
     * show through here.
     */
    private List<String> hostUuids;

    @Override
    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    public List<String> getHostUuids() {
        return hostUuids;
    }

    public void setHostUuids(List<String> hostUuids) {
        this.hostUuids = hostUuids;
    }
}
