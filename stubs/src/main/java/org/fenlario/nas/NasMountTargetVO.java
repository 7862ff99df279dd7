// Stands in for the host's NasMountTargetVO: a mount target of a NAS file system.
package org.fenlario.nas;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.PreUpdate;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

@Entity
@Table
@Inheritance(strategy = InheritanceType.JOINED)
public class NasMountTargetVO extends ResourceVO {
    @Column
    protected String name;
    @Column
    protected String description;
    @Column
    protected String type;
    @Column
    protected String nasFileSystemUuid;
    @Column
    protected String mountDomain;
    @Column
    protected Timestamp createDate;
    @Column
    protected Timestamp lastOpDate;

    @PreUpdate
    private void preUpdate() {
        lastOpDate = null;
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

    public String getNasFileSystemUuid() {
        return nasFileSystemUuid;
    }

    public void setNasFileSystemUuid(String nasFileSystemUuid) {
        this.nasFileSystemUuid = nasFileSystemUuid;
    }

    public String getMountDomain() {
        return mountDomain;
    }

    public void setMountDomain(String mountDomain) {
        this.mountDomain = mountDomain;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public Timestamp getLastOpDate() {
        return lastOpDate;
    }

    @Column
    protected String accountUuid;

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }
}
