// Stands in for the host's PrimaryStorageAO: the columns of a primary storage row.
package org.fenlario.header.storage.primary;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import org.fenlario.header.vo.ResourceVO;

@MappedSuperclass
public class PrimaryStorageAO extends ResourceVO {
    @Column
    private String type;
    @Column
    private String zoneUuid;

    public String getType() {
        return type;
    }

    public String getZoneUuid() {
        return zoneUuid;
    }
}
