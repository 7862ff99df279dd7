// Stands in for the host's VmCdRomVO_ metamodel; Hibernate fills it.
package org.fenlario.header.vm.cdrom;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;

@StaticMetamodel(VmCdRomVO.class)
public class VmCdRomVO_ extends ResourceVO_ {
    public static volatile SingularAttribute<VmCdRomVO, String> vmInstanceUuid;
    public static volatile SingularAttribute<VmCdRomVO, String> isoUuid;
}
