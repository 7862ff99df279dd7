// Stands in for the host's EcsVpcVO: an ECS VPC, as the host's ECS sync stores it.
package org.fenlario.header.aliyun.network.vpc;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

@Entity
@Table
public class EcsVpcVO extends ResourceVO {
    @Column
    private String ecsVpcId;

    public String getEcsVpcId() {
        return ecsVpcId;
    }

    public void setEcsVpcId(String ecsVpcId) {
        this.ecsVpcId = ecsVpcId;
    }
}
