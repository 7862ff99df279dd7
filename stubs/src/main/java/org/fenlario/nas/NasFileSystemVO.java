// Stands in for the host's NasFileSystemVO: a NAS file system, subclassed per NAS type.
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
public class NasFileSystemVO extends ResourceVO {
    @Column
    protected String name;
    @Column
    protected String description;
    @Column
    protected String protocol;
    @Column
    protected String type;
    @Column
    protected String fileSystemId;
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

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileSystemId() {
        return fileSystemId;
    }

    public void setFileSystemId(String fileSystemId) {
        this.fileSystemId = fileSystemId;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }

    public Timestamp getLastOpDate() {
        return lastOpDate;
    }

    public void setProtocol(NasProtocolType protocol) {
        this.protocol = protocol == null ? null : protocol.toString();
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
