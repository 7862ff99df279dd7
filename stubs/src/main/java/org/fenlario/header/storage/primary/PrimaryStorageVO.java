// Stands in for the host's PrimaryStorageVO: a primary storage row; a type's own row joins it by uuid.
package org.fenlario.header.storage.primary;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

@Entity
@Table
@Inheritance(strategy = InheritanceType.JOINED)
public class PrimaryStorageVO extends PrimaryStorageAO {
    public PrimaryStorageVO() {
    }

    public PrimaryStorageVO(PrimaryStorageVO other) {
        setUuid(other.getUuid());
        setZoneUuid(other.getZoneUuid());
        setName(other.getName());
        setUrl(other.getUrl());
        setDescription(other.getDescription());
        setType(other.getType());
        setMountPath(other.getMountPath());
        setState(other.getState());
        setStatus(other.getStatus());
        setCreateDate(other.getCreateDate());
        setLastOpDate(other.getLastOpDate());
    }
}
