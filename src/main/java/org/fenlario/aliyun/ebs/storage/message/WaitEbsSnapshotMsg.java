/*
 * Asks a handler to wait on one snapshot, given by its id, its zone and the API endpoint. It
 * carries no timeout or polling settings.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class WaitEbsSnapshotMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    private String snapshotId;
    private String iZone;
    private String oceanUrl;

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    /**
     * The accessors are spelled getiZone and setiZone to match the field iZone.
     */
    public String getiZone() {
        return iZone;
    }

    public void setiZone(String iZone) {
        this.iZone = iZone;
    }

    public String getOceanUrl() {
        return oceanUrl;
    }

    public void setOceanUrl(String oceanUrl) {
        this.oceanUrl = oceanUrl;
    }
}
