// Stands in for the host's CreateTemplateFromVolumeOnPrimaryStorageReply: where the template is on the backup storage.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class CreateTemplateFromVolumeOnPrimaryStorageReply extends MessageReply {

    private String templateBackupStorageInstallPath;
    private String format;

    public String getTemplateBackupStorageInstallPath() {
        return templateBackupStorageInstallPath;
    }

    public void setTemplateBackupStorageInstallPath(String templateBackupStorageInstallPath) {
        this.templateBackupStorageInstallPath = templateBackupStorageInstallPath;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
