// Stands in for the host's VmInstanceVO: a VM row.
package org.fenlario.header.vm;

import java.sql.Timestamp;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import org.fenlario.header.vo.ResourceVO;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.fenlario.header.volume.VolumeVO;

@Entity
@Table
public class VmInstanceVO extends ResourceVO {
    @Column
    private String name;
    @Column
    private String hostUuid;
    @Column
    private String rootVolumeUuid;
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

    @OneToOne
    @JoinColumn(name = "rootVolumeUuid", insertable = false, updatable = false)
    @NotFound(action = NotFoundAction.IGNORE)
    private VolumeVO rootVolume;

    public VolumeVO getRootVolume() {
        return rootVolume;
    }
}
