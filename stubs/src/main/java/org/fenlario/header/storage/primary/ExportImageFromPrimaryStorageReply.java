// Stands in for the host's ExportImageFromPrimaryStorageReply: where the exported bits lie on the backup storage.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class ExportImageFromPrimaryStorageReply extends MessageReply {
    private String installPath;

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }
}
