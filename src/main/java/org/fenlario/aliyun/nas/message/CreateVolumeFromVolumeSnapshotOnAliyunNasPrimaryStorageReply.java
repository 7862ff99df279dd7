package org.fenlario.aliyun.nas.message;

import org.fenlario.header.message.MessageReply;

/**
 * Where a volume made from a snapshot on an AliyunNAS primary storage lies, its sizes and the host
 * that made it.
 */
public class CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply extends MessageReply {
    private String installPath;
    private long size;
    private long actualSize;
    private String hostUuid;

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getActualSize() {
        return actualSize;
    }

    public void setActualSize(long actualSize) {
        this.actualSize = actualSize;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }
}
