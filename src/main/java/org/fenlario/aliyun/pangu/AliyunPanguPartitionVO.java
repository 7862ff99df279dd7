/*
 * JPA entity that stores a Pangu partition. It inherits its uuid from ResourceVO and adds the
 * owning accountUuid plus create and last-operation times. createDate and lastOpDate have getters
 * only in this class, so nothing here assigns them apart from preUpdate clearing lastOpDate.
 */
package org.fenlario.aliyun.pangu;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PreUpdate;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

/**
 * A Pangu partition (appName and partitionName) in an identity zone; EBS primary storage reads it
 * when a volume is created on that partition.
 */
@Entity
@Table
public class AliyunPanguPartitionVO extends ResourceVO {
    @Column
    private String name;
    @Column
    private String description;
    @Column
    private String identityZoneUuid;
    @Column
    private String appName;
    @Column
    private String partitionName;
    /**
     * Stored on the entity but not copied into AliyunPanguPartitionInventory.
     */
    @Column
    private String accountUuid;
    @Column
    private Timestamp createDate;
    @Column
    private Timestamp lastOpDate;

    /**
     * Runs before each JPA update of this entity and sets lastOpDate to null, so the update writes
     * null for that column instead of the value the instance held.
     */
    @PreUpdate
    private void preUpdate() {
        lastOpDate = null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIdentityZoneUuid() {
        return identityZoneUuid;
    }

    public void setIdentityZoneUuid(String identityZoneUuid) {
        this.identityZoneUuid = identityZoneUuid;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public void setPartitionName(String partitionName) {
        this.partitionName = partitionName;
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
