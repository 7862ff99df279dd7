// Stands in for the host's APICreateNasFileSystemMsg: create a NAS file system of the type the subclass names.
package org.fenlario.nas;

import org.fenlario.header.message.APICreateMessage;
import org.fenlario.header.message.APIParam;

public abstract class APICreateNasFileSystemMsg extends APICreateMessage {
    @APIParam(maxLength = 255, emptyString = false)
    private String name;
    @APIParam(maxLength = 2048, required = false)
    private String description;
    @APIParam(validValues = {"NFS", "SMB"})
    private String protocol;

    public abstract String getType();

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

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
