// Stands in for the host's EcsVSwitchVO: a vSwitch of an Aliyun VPC (a host row).
package org.fenlario.header.aliyun.network.vpc;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import org.fenlario.header.vo.ResourceVO;

@Entity
@Table
public class EcsVSwitchVO extends ResourceVO {
    @Column
    private String name;
    @Column
    private String vSwitchId;
    @Column
    private String vpcUuid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVSwitchId() {
        return vSwitchId;
    }

    public void setVSwitchId(String vSwitchId) {
        this.vSwitchId = vSwitchId;
    }

    public String getVpcUuid() {
        return vpcUuid;
    }

    public void setVpcUuid(String vpcUuid) {
        this.vpcUuid = vpcUuid;
    }
}
