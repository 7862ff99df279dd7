// Stands in for the host's HostVO_ metamodel; Hibernate fills it.
package org.fenlario.header.host;

import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(HostVO.class)
public class HostVO_ extends HostAO_ {
}
