// Stands in for the host's VmInstanceAO_ metamodel; Hibernate fills it.
package org.fenlario.header.vm;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;

/**
 * Four column handles; createDate and lastOpDate get none.
 */
@StaticMetamodel(VmInstanceAO.class)
public class VmInstanceAO_ extends ResourceVO_ {
    public static volatile SingularAttribute<VmInstanceAO, String> name;
    public static volatile SingularAttribute<VmInstanceAO, String> hostUuid;
    public static volatile SingularAttribute<VmInstanceAO, String> rootVolumeUuid;
    public static volatile SingularAttribute<VmInstanceAO, VmInstanceState> state;
}
