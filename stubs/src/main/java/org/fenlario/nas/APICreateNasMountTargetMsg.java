// Stands in for the host's APICreateNasMountTargetMsg: create a mount target of the type the subclass names on a file system.
package org.fenlario.nas;

import org.fenlario.header.message.APICreateMessage;
import org.fenlario.header.message.APIParam;

public abstract class APICreateNasMountTargetMsg extends APICreateMessage {
    @APIParam(maxLength = 255, emptyString = false)
    private String name;
    @APIParam(maxLength = 2048, required = false)
    private String description;
    @APIParam(resourceType = NasFileSystemVO.class, checkAccount = true)
    private String nasFSUuid;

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

    public String getNasFSUuid() {
        return nasFSUuid;
    }

    public void setNasFSUuid(String nasFSUuid) {
        this.nasFSUuid = nasFSUuid;
    }
}
