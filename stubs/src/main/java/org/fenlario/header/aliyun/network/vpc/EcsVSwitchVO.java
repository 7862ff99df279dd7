// Stands in for the host's EcsVSwitchVO: a vSwitch of an ECS VPC, as the host's ECS sync stores it.
package org.fenlario.header.aliyun.network.vpc;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

@Entity
@Table
public class EcsVSwitchVO extends ResourceVO {
    @Column
    private String vSwitchId;
    @Column
    private String ecsVpcUuid;

    public String getvSwitchId() {
        return vSwitchId;
    }

    public void setvSwitchId(String vSwitchId) {
        this.vSwitchId = vSwitchId;
    }

    public String getEcsVpcUuid() {
        return ecsVpcUuid;
    }

    public void setEcsVpcUuid(String ecsVpcUuid) {
        this.ecsVpcUuid = ecsVpcUuid;
    }
}
