// Stands in for the host's VolumeVO.
package org.fenlario.header.volume;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

@Entity
@Table
public class VolumeVO extends ResourceVO {
}
