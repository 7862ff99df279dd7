// Stands in for the host's IdentityZoneVO: an availability zone of a data center.
package org.fenlario.header.identityzone;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;
import org.fenlario.hybrid.core.HybridType;

@Entity
@Table
public class IdentityZoneVO extends ResourceVO {
    @Column
    private String dataCenterUuid;
    @Column
    private String zoneId;
    @Column
    private String zoneName;
    @Column
    @Enumerated(EnumType.STRING)
    private HybridType type;
    @Column
    private String description;
    @Column
    private String accountUuid;
    @Column
    private Timestamp createDate;
    @Column
    private Timestamp lastOpDate;

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public HybridType getType() {
        return type;
    }

    public void setType(HybridType type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public Timestamp getLastOpDate() {
        return lastOpDate;
    }
}
