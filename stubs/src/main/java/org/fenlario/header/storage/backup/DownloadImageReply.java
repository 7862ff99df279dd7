// Stands in for the host's DownloadImageReply: where the image landed on the backup storage, its sizes and checksum.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.MessageReply;

public class DownloadImageReply extends MessageReply {
    private String installPath;
    private long size;
    private long actualSize;
    private String md5sum;
    private String format;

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

    public String getMd5sum() {
        return md5sum;
    }

    public void setMd5sum(String md5sum) {
        this.md5sum = md5sum;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
