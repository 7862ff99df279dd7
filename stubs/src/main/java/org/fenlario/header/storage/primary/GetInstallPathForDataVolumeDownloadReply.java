// Stands in for the host's GetInstallPathForDataVolumeDownloadReply: the install path a primary storage gives a data volume downloaded from an image.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class GetInstallPathForDataVolumeDownloadReply extends MessageReply {
    private String installPath;

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }
}
