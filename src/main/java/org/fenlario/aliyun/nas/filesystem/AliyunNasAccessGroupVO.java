/*
 * Persists one access group row of a data center, with its network type stored as the enum name.
 * equals lets a row be matched directly against an AliyunNasAccessGroupProperty by name, and
 * toInventory produces the API view including the group's rules.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.PreUpdate;
import javax.persistence.Table;

import org.fenlario.aliyun.nas.message.AliyunNasAccessGroupProperty;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.vo.ForeignKey;
import org.fenlario.header.vo.ResourceVO;

/**
 * A NAS access group of one data center. The cloud knows the group only by its name, which is
 * unique within the data center.
 */
@Entity
@Table
public class AliyunNasAccessGroupVO extends ResourceVO {
    /**
     * Must match the name the cloud uses, since equals compares it with the cloud property's name.
     */
    @Column
    private String name;

    @Column
    private String description;

    /**
     * A data center cannot be deleted while any access group still references it.
     */
    @Column
    @ForeignKey(parentEntityClass = DataCenterVO.class, parentKey = "uuid", onDeleteAction = ForeignKey.ReferenceOption.RESTRICT)
    private String dataCenterUuid;

    /**
     * Stored as the constant name, for example "VPC", so renaming a constant breaks reading
     * existing rows.
     */
    @Column
    @Enumerated(EnumType.STRING)
    private AliyunAccessGroupType type;

    /**
     * Kept on the row but not copied into the inventory.
     */
    @Column
    private String accountUuid;

    @Column
    private Timestamp createDate;

    @Column
    private Timestamp lastOpDate;

    /**
     * Runs before each JPA update and sets lastOpDate to null, so a value a caller set is
     * discarded before the row is written.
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

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public AliyunAccessGroupType getType() {
        return type;
    }

    public void setType(AliyunAccessGroupType type) {
        this.type = type;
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

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }

    public Timestamp getLastOpDate() {
        return lastOpDate;
    }

    public void setLastOpDate(Timestamp lastOpDate) {
        this.lastOpDate = lastOpDate;
    }

    @Override
    public boolean equals(Object obj) {
        // An AliyunNasAccessGroupProperty counts as equal when its name matches this one; any other
        // object falls back to the parent's equality.
        if (obj instanceof AliyunNasAccessGroupProperty) {
            AliyunNasAccessGroupProperty target = (AliyunNasAccessGroupProperty) obj;
            // Throws NullPointerException if this row's name is null; a null name on the property
            // just yields false.
            return this.name.equals(target.getName());
        }
        return super.equals(obj);
    }

    /**
     * Uses the parent's hash; the name compared in equals does not enter it.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Each call runs a rule query through the inventory's valueOf.
     */
    public Object toInventory() {
        return AliyunNasAccessGroupInventory.valueOf(this);
    }
}
