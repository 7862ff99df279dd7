// Stands in for the host's PrimaryStorageVO.
package org.fenlario.header.storage.primary;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table
public class PrimaryStorageVO extends PrimaryStorageAO {
}
