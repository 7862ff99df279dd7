// Stands in for the host's HostVO: a host row (a KVM host is one with hypervisorType "KVM").
package org.fenlario.header.host;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

@Entity
@Table
@Inheritance(strategy = InheritanceType.JOINED)
public class HostVO extends HostAO {
}
