// Stands in for the host's DataCenterVO: a region of a hybrid-cloud account.
package org.fenlario.header.datacenter;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.PreUpdate;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;
import org.fenlario.hybrid.core.HybridType;

@Entity
@Table
public class DataCenterVO extends ResourceVO {
    @Column
    private String regionId;
    @Column
    private String regionName;
    @Column
    private String endpoint;
    @Column
    @Enumerated(EnumType.STRING)
    private HybridType dcType;
    @Column
    private String description;
    @Column
    private String accountUuid;
    @Column
    private Timestamp createDate;
    @Column
    private Timestamp lastOpDate;

    @PreUpdate
    private void preUpdate() {
        lastOpDate = null;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public HybridType getDcType() {
        return dcType;
    }

    public void setDcType(HybridType dcType) {
        this.dcType = dcType;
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
