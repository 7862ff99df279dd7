// Stands in for the host's VmInstanceVO: a VM row, with its root volume.
package org.fenlario.header.vm;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

import org.fenlario.header.volume.VolumeVO;

@Entity
@Table
public class VmInstanceVO extends VmInstanceAO {
    @OneToOne
    @JoinColumn(name = "rootVolumeUuid", insertable = false, updatable = false)
    @NotFound(action = NotFoundAction.IGNORE)
    private VolumeVO rootVolume;

    public VolumeVO getRootVolume() {
        return rootVolume;
    }
}
