// Stands in for the host's APIUpdateBackupStorageMsg: update a backup storage, handled by that backup storage.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.APIParam;

public abstract class APIUpdateBackupStorageMsg extends APIMessage implements BackupStorageMessage {
    @APIParam(resourceType = BackupStorageVO.class)
    private String uuid;
    @APIParam(required = false, maxLength = 255)
    private String name;
    @APIParam(required = false, maxLength = 2048)
    private String description;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getBackupStorageUuid() {
        return uuid;
    }
}
