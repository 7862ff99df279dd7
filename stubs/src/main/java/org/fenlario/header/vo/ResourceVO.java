// Stands in for the host's ResourceVO: the uuid-keyed base of every resource row.
package org.fenlario.header.vo;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * uuid is the JPA primary key that each subclass entity inherits.
 */
@MappedSuperclass
public class ResourceVO {
    @Id
    @Column
    protected String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Column
    protected String concreteResourceType;

    public String getConcreteResourceType() {
        return concreteResourceType;
    }

    public void setConcreteResourceType(String concreteResourceType) {
        this.concreteResourceType = concreteResourceType;
    }
}
