// Stands in for the host's DownloadDataVolumeToPrimaryStorageReply: where the data volume is.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class DownloadDataVolumeToPrimaryStorageReply extends MessageReply {

    private String installPath;
    private String format;

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
