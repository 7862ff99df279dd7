// Stands in for the host's VmInstanceAO: the columns of a VM row.
package org.fenlario.header.vm;

import java.sql.Timestamp;
import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;
import javax.persistence.PreUpdate;
import org.fenlario.header.vo.ResourceVO;

/**
 * Mapped superclass with no table of its own: subclasses inherit its columns, state is stored as
 * its enum name, and preUpdate nulls lastOpDate before each update.
 */
@MappedSuperclass
public class VmInstanceAO extends ResourceVO {
    @Column
    private String name;
    @Column
    private String hostUuid;
    @Column
    private String rootVolumeUuid;
    @Column
    @Enumerated(EnumType.STRING)
    private VmInstanceState state;
    @Column
    private Timestamp createDate;
    @Column
    private Timestamp lastOpDate;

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

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public String getRootVolumeUuid() {
        return rootVolumeUuid;
    }

    public void setRootVolumeUuid(String rootVolumeUuid) {
        this.rootVolumeUuid = rootVolumeUuid;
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

    public void setLastOpDate(Timestamp lastOpDate) {
        this.lastOpDate = lastOpDate;
    }

    public VmInstanceState getState() {
        return state;
    }

    public void setState(VmInstanceState state) {
        this.state = state;
    }
}
