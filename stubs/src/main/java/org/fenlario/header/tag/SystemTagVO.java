// Stands in for the host's SystemTagVO: one system tag on one resource, in the tag table.
package org.fenlario.header.tag;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

@Entity
@Table
public class SystemTagVO extends ResourceVO {
    @Column
    private String resourceUuid;
    @Column
    private String resourceType;
    @Column
    private String tag;
    @Column
    private boolean inherent;
    @Column
    private Timestamp createDate;
    @Column
    private Timestamp lastOpDate;

    public String getResourceUuid() {
        return resourceUuid;
    }

    public void setResourceUuid(String resourceUuid) {
        this.resourceUuid = resourceUuid;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isInherent() {
        return inherent;
    }

    public void setInherent(boolean inherent) {
        this.inherent = inherent;
    }
}
