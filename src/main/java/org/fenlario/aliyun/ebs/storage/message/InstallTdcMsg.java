/*
 * Asks one primary storage to install its TDC package on one host; the host travels as a full
 * inventory.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.host.HostInventory;
import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.storage.primary.PrimaryStorageMessage;

/**
 * Installs the TDC package of the EBS primary storage on one host.
 */
public class InstallTdcMsg extends NeedReplyMessage implements PrimaryStorageMessage {
    /**
     * One host per message, so installing on many hosts takes one message for each.
     */
    private HostInventory host;
    private String primaryStorageUuid;

    public HostInventory getHost() {
        return host;
    }

    public void setHost(HostInventory host) {
        this.host = host;
    }

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }
}
