// Stands in for the host's APIAddBackupStorageMsg: add a backup storage of a type the factories know.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.APICreateMessage;
import org.fenlario.header.message.APIParam;

public abstract class APIAddBackupStorageMsg extends APICreateMessage {
    @APIParam(maxLength = 2048)
    private String url;
    @APIParam(maxLength = 255)
    private String name;
    @APIParam(required = false, maxLength = 2048)
    private String description;
    private String type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
