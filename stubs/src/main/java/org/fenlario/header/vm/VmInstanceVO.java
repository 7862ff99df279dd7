// Stands in for the host's VmInstanceVO: a VM row.
package org.fenlario.header.vm;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table
public class VmInstanceVO extends VmInstanceAO {
}
