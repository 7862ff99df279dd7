// Stands in for the host's PrimaryStorageVO.
package org.fenlario.header.storage.primary;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

@Entity
@Table
public class PrimaryStorageVO extends ResourceVO {
}
