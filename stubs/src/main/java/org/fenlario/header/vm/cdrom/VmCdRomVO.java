// Stands in for the host's VmCdRomVO: a CD-ROM of a VM and the ISO in it.
package org.fenlario.header.vm.cdrom;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

@Entity
@Table
public class VmCdRomVO extends ResourceVO {
    @Column
    private String vmInstanceUuid;
    @Column
    private String isoUuid;

    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public void setVmInstanceUuid(String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
    }

    public String getIsoUuid() {
        return isoUuid;
    }

    public void setIsoUuid(String isoUuid) {
        this.isoUuid = isoUuid;
    }
}
