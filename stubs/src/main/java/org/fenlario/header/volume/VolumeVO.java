// Stands in for the host's VolumeVO: a volume row.
package org.fenlario.header.volume;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table
public class VolumeVO extends VolumeAO {
}
